/*
 * Shows image slides, each an image in a rounded card with an optional caption, sized and coloured
 * from ImageSliderVal. Every bind sets the caption, image, radius, height and side margins, and
 * attaches a SlideClickListener. That listener reaches back through SlideViewHolder.adapter to the
 * container, activity, session and rootConfig fields to route the slide's action. All public
 * fields must be set before the first bind.
 */
package app.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.CacheRepository;

import app.ui.rows.ImageRowBinding;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.postitems.ImageSliderVal;
import ir.almelix.mpapp.models.postitems.subitems.Slide;

import java.util.List;

public final class SlidesAdapter extends RecyclerView.Adapter {
    public ViewGroup container;
    public RootConfig rootConfig;
    public CacheRepository session;
    public AppCompatActivity activity;
    public FontManager fontProvider;
    public AppConfig config;
    public ImageSliderVal sliderValues;
    /**
     * Caption size, applied in dip units.
     */
    public int textSize;
    public List<Slide> slides;
    public boolean fitImages;

    @Override
    public int getItemCount() {
        return slides.size();
    }

    public final class SlideViewHolder extends RecyclerView.ViewHolder {
        public final ImageRowBinding binding;
        // Owning adapter, read by the click listener
        public final SlidesAdapter adapter = SlidesAdapter.this;

        public SlideViewHolder(ImageRowBinding binding) {
            // The binding's root must be a LinearLayout.
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlideViewHolder(ImageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SlideViewHolder slideVH = (SlideViewHolder) holder;
        Slide slide = slides.get(position);

        TextView infoOnImg = (TextView) slideVH.binding.text;
        // A caption shorter than 2 characters hides the caption view. The branch that shows a
        // caption sets the view back to visible, so a recycled row whose caption was hidden
        // shows it again.
        if (slide.getText().length() < 2) {
            infoOnImg.setVisibility(View.GONE);
        } else {
            infoOnImg.setVisibility(View.VISIBLE);
            // Caption font, colours and size are applied only when a caption is shown, and the
            // colours come from the slider values, not the theme.
            TextUtil.applyFont(config, fontProvider, false, infoOnImg);
            infoOnImg.setText(slide.getText());
            infoOnImg.setTextColor(AppUtil.parseColor(sliderValues.getTextColor()));
            infoOnImg.setBackgroundColor(AppUtil.parseColor(sliderValues.getTextBackgroundColor()));
            infoOnImg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

        AppUtil.loadImage(activity, slide.getImg(), (ImageView) slideVH.binding.image, config, fitImages);

        CardView roundedCard = (CardView) slideVH.binding.card;
        // The radius comes from the slider values in dp and is converted to pixels.
        roundedCard.setRadius(AppUtil.dpToPx(sliderValues.getRadius()));

        LinearLayout.LayoutParams layParaCard = (LinearLayout.LayoutParams) roundedCard.getLayoutParams();
        // The slider height is first passed through scaleSize with the activity, then converted
        // from dp to pixels. The same margin goes on the left and right.
        layParaCard.height = AppUtil.dpToPx(AppUtil.scaleSize(activity, sliderValues.getHeight()));
        layParaCard.leftMargin = AppUtil.dpToPx(sliderValues.getMargin());
        layParaCard.rightMargin = AppUtil.dpToPx(sliderValues.getMargin());
        roundedCard.setLayoutParams(layParaCard);

        // An empty or "0" intent type clears the card's foreground. The click listener is still
        // attached below, so such taps still reach the router.
        if (slide.getIntentType().equals("") || slide.getIntentType().equals("0")) {
            roundedCard.setForeground(null);
        }
        roundedCard.setOnClickListener(new SlideClickListener(slideVH, slide));
    }
}
