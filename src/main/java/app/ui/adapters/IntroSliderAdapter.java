/*
 * Pages the intro slider. Each IntroItemsItem becomes one page with its own background, title,
 * description and image, and styling comes from the shared AppConfig, AppText and FontManager
 * fields. onCreateViewHolder inflates the page layout and binds its views. onBindViewHolder fills
 * them and starts a Glide load whose listener hides the loading indicator and reports failures
 * through the adapter's activity and parent view. A config flag decides which of the two image
 * views receives the load. The enter button appears only on the last page and only when the config
 * enables it, and clicking it finishes the activity.
 */
package app.ui.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.binding.IntroItemBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.GlideRequestManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.IntroItemsItem;

import java.util.List;

/**
 * Binding, the listeners and the click action read the public fields through each holder, so they
 * need values before the list is shown; a null intros list throws in getItemCount.
 */
public final class IntroSliderAdapter extends RecyclerView.Adapter<IntroSliderAdapter.IntroViewHolder> {
    public List<IntroItemsItem> intros;
    public AppConfig appConfig;
    public AppCompatActivity activity;
    public AppText appText;
    public FontManager fontLoader;
    public ViewGroup parentView;

    @Override
    public final int getItemCount() {
        return intros.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull IntroViewHolder holder, int position) {
        IntroItemBinding binding = holder.binding;
        IntroItemsItem item = intros.get(position);

        // The page background is the item's colour string parsed by AppUtil.
        binding.container.setBackgroundColor(AppUtil.parseColor(item.getBackgroundColor()));

        // Text shorter than two characters counts as empty and hides the title; otherwise the title
        // is made visible again for recycled views.
        if (item.getText().length() < 2) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), true));
            binding.title.setText(item.getText());
            binding.title.setTextColor(AppUtil.parseColor(item.getTextColor()));
        }

        // Same two-character rule for the description: a one-letter description such as "x" is
        // hidden, while "ok" is shown.
        if (item.getDescription().length() < 2) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), false));
            binding.desc.setText(item.getDescription());
            binding.desc.setTextColor(AppUtil.parseColor(item.getTextColor()));
        }

        //set loading view
        binding.loading.setIndicator(appConfig.getLoadingModel());
        binding.loading.setIndicatorColor(AppUtil.parseColor(item.getTextColor()));
        binding.loading.setVisibility(View.VISIBLE);

        // Only the exact value "1" after trimming sends the image to the full-screen view with
        // IntroFullImageListener. Any other value, such as "0" or blank, loads it into the inline
        // view with IntroImageListener.
        if (appConfig.getAppIntroFullscreenImage().trim().equals("1")) {
            GlideRequestManager requestManager = (GlideRequestManager) Glide.with(activity);
            // Caching options from the config are applied to the request manager before the load
            // is built.
            requestManager.applyOptions(AppUtil.getImageRequestOptions(activity, appConfig.getImageCaching()));
            requestManager.loadUrl(item.getImg()).listener(new IntroFullImageListener(holder))
                    .into(binding.imgFull);
        } else {
            GlideRequestManager requestManager = (GlideRequestManager) Glide.with(activity);
            requestManager.applyOptions(AppUtil.getImageRequestOptions(activity, appConfig.getImageCaching()));
            requestManager.loadUrl(item.getImg()).listener(new IntroImageListener(holder))
                    .into(binding.img);
        }


        // Hidden first so that a holder recycled from the last page does not keep its button on
        // other pages.
        binding.enterBtn.setVisibility(View.GONE);
        if (appConfig.getAppIntroActiveEnterBtnOnEnd().trim().equals("1")) {
            // Only the last page qualifies: with three intros, positions 0 and 1 keep the button
            // hidden and position 2 shows it.
            if (position == intros.size() - 1) {
                binding.enterBtn.setVisibility(View.VISIBLE);

                binding.enterBtn.setTypeface(fontLoader.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                binding.enterBtn.setText(appText.getEnterToApp());
                binding.enterBtn.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));

                // The button background is a rounded rectangle using the config's card radius and
                // enter-button colour.
                GradientDrawable loginBtnDrawable = new GradientDrawable();
                loginBtnDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                loginBtnDrawable.setColor(AppUtil.parseColor(appConfig.getAppIntroEnterBtnColor()));

                binding.enterBtn.setBackground(loginBtnDrawable);

                // The click action finishes the activity through the holder's adapter reference.
                binding.enterBtn.setOnClickListener(new IntroEnterClickRunnable(holder));
            }
        }

    }

    @NonNull
    @Override
    public final IntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Lookups are nested so each required child is found before the next is searched. id is
        // updated before every lookup, so when one returns null it still names the missing view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_intro_slider_item, parent, false);
        int id = R.id.desc;
        TextView desc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
        if (desc != null) {
            id = R.id.enter_btn;
            TextView enterBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
            if (enterBtn != null) {
                id = R.id.img;
                ImageView img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                if (img != null) {
                    id = R.id.img_full;
                    ImageView imgFull = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                    if (imgFull != null) {
                        id = R.id.loading;
                        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                        if (loading != null) {
                            // The inflated root is taken as a LinearLayout and passed twice: as
                            // the binding root and as the container whose background the bind step
                            // colours.
                            LinearLayout container = (LinearLayout) itemView;
                            id = R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                            if (title != null) {
                                IntroItemBinding binding = new IntroItemBinding(container, desc, enterBtn, img, imgFull, loading, container, title);
                                return new IntroViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The exception message carries that view's resource
        // name, so a layout lacking R.id.title fails here naming the title.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds one page's bound views and exposes the owning adapter, so the listeners and the click
     * action reach the activity, config and texts without references of their own.
     */
    public final class IntroViewHolder extends RecyclerView.ViewHolder {
        public final IntroItemBinding binding;
        // the owning adapter, read by the image listeners and click actions
        final IntroSliderAdapter adapter = IntroSliderAdapter.this;

        public IntroViewHolder(IntroItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
