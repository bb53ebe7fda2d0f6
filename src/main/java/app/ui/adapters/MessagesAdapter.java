/*
 * Shows messages as cards. Each MessagesItem supplies the icon, colour, title, text, button label,
 * date and id, while colours, fonts and radii come from AppConfig, with theme variants chosen by
 * darkTheme. onCreateViewHolder inflates and binds the card views, and onBindViewHolder styles and
 * fills them. A New tag marks each message whose bracketed id is absent from the readIds string.
 * The call-to-action button passes the message to MessageClickRunnable, which reaches the session,
 * root config, activity and parent view through the holder's adapter reference.
 */
package app.ui.adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.storage.CacheRepository;

import app.ui.binding.MessageItemBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.TypefaceCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.MessagesItem;
import ir.almelix.mpapp.models.RootConfig;

import java.util.List;

public final class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {
    public List<MessagesItem> messages;
    public AppConfig appConfig;
    public RootConfig rootConfig;
    public AppCompatActivity activity;
    public AppText appText;
    public CacheRepository session;
    /**
     * The bind step wraps each id in square brackets before searching this string, so it is
     * expected to hold ids in that form, such as "[12][40]".
     */
    public String readIds;
    public FontManager fontLoader;
    public ViewGroup parentView;
    public boolean darkTheme;

    /**
     * appConfig and appText are read from rootConfig once here; rootConfig itself is kept for the
     * router built on each click.
     */
    public MessagesAdapter(CacheRepository session, String readIds, List<MessagesItem> messages, ViewGroup parentView, RootConfig rootConfig, FontManager fontLoader, AppCompatActivity activity, boolean darkTheme) {
        this.session = session;
        this.readIds = readIds;
        this.messages = messages;
        this.parentView = parentView;
        this.rootConfig = rootConfig;
        this.appConfig = rootConfig.getAppConfig();
        this.appText = rootConfig.getAppText();
        this.fontLoader = fontLoader;
        this.activity = activity;
        this.darkTheme = darkTheme;
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageItemBinding binding = holder.binding;
        
        MessagesItem messagesItem = messages.get(position);

        
        // A blank icon code (after trimming) hides the icon; any other code is converted by
        // AppUtil.getIcon.
        if (!(messagesItem.getIconCode().trim().equals(""))) {
            
            binding.icon.setIcon((AppUtil.getIcon(messagesItem.getIconCode())));
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            // A recycled holder shows the icon again when its next message has an icon code.
            binding.icon.setVisibility(View.GONE);
        }

        
        // A blank message colour tints the icon with the main app elements colour; the same blank
        // check later picks the button background.
        if (messagesItem.getColor().trim().equals("")) {
            binding.icon.setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
        } else {
            binding.icon.setColorFilter(AppUtil.parseColor(messagesItem.getColor()), PorterDuff.Mode.SRC_IN);
        }

        
        // The typefaces form a chain. Each TypefaceChain.apply call takes a view and the previous
        // result, and its return value is handed to the next call, ending at the call-to-action
        // button.
        Typeface newTagTypeface = fontLoader.getTypeface(TypefaceCallback.applyFont(fontLoader, appConfig.getFontOfAppEnvironment(), true, binding.date, appConfig), true);
        Typeface titleTypeface = app.ui.style.TypefaceChain.apply(binding.newTag, newTagTypeface, appConfig, fontLoader, true);
        Typeface textTypeface = app.ui.style.TypefaceChain.apply(binding.messageTitle, titleTypeface, appConfig, fontLoader, false);
        Typeface buttonTypeface = app.ui.style.TypefaceChain.apply(binding.messageText, textTypeface, appConfig, fontLoader, true);
        binding.callToAction.setTypeface(buttonTypeface);
        
        binding.messageText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));

        
        binding.date.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));

        
        // The New tag text is white in both themes; it sits on the configured bubble colour set
        // below.
        binding.newTag.setTextColor(Color.WHITE);

        
        binding.callToAction.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));

        
        binding.messageTitle.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));

        
        // The New tag background is a rounded rectangle with the card radius and the new-message
        // bubble colour.
        GradientDrawable bubbleDrawable = new GradientDrawable();
        bubbleDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        bubbleDrawable.setColor(AppUtil.parseColor(appConfig.getNewMessageBubbleColor()));
        
        binding.newTag.setText(appText.getJsonMemberNew());
        binding.newTag.setBackground(bubbleDrawable);
        //show the new tag when the message id is not in the read ids
        String id = "[" + messagesItem.getId() + "]";
        // The brackets stop an id matching inside another. With readIds "[12][40]", message 1
        // searches for "[1]", finds nothing and shows the tag, while message 12 finds "[12]" and
        // hides it.
        if (!readIds.contains(id)) {
            binding.newTag.setVisibility(View.VISIBLE);
        } else binding.newTag.setVisibility(View.GONE);

        
        
        String messageText;

        // Every "[name]" is replaced, since String.replace replaces all occurrences. When the
        // session has login data, the trimmed show name is used; otherwise the generic user label
        // is. So "Hi [name]" without login becomes "Hi " followed by that label.
        if (messagesItem.getText().contains("[name]")) {
            if (session.hasLoginData()) {
                messageText = messagesItem.getText().replace("[name]", session.getShowName().trim());
            } else {
                messageText = messagesItem.getText().replace("[name]", appText.getUser());
            }

        } else {
            messageText = messagesItem.getText();

        }

        
        // A blank title hides the view; any other title shows it again on a recycled holder.
        if (messagesItem.getTitle().trim().equals("")) {
            binding.messageTitle.setVisibility(View.GONE);
        } else {
            binding.messageTitle.setVisibility(View.VISIBLE);
        }
        
        // The title text is set whether or not the view is visible.
        binding.messageTitle.setText(messagesItem.getTitle());
        binding.messageText.setText(messageText);

        
        // A blank button text hides the button; any other text shows it again on reuse.
        if (messagesItem.getButtonText().trim().equals("")) {
            binding.callToAction.setVisibility(View.GONE);
        } else {
            binding.callToAction.setVisibility(View.VISIBLE);
        }
        
        binding.callToAction.setText(messagesItem.getButtonText());


        // The date is formatted from the raw message date according to the app config.
        binding.date.setText(AppUtil.formatDate(appConfig, messagesItem.getDate()));

        
        // A new listener is made on each bind with this message, so a reused holder dispatches the
        // message it currently shows.
        binding.callToAction.setOnClickListener(new MessageClickRunnable(holder, messagesItem));


        //messagebutton
        GradientDrawable messageBtnDrawable = new GradientDrawable();
        messageBtnDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));

        // A blank message colour leaves the button to GradientStyler's config-based style;
        // otherwise the button is filled with the message colour, matching the icon tint.
        if (messagesItem.getColor().trim().equals("")) {
            app.ui.style.GradientStyler.applyStyle(appConfig, messageBtnDrawable);
        } else {
            messageBtnDrawable.setColor(AppUtil.parseColor(messagesItem.getColor()));
        }
        binding.callToAction.setBackground(messageBtnDrawable);

        //Box bg
        binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));
        // The card radius is read from the config as text, parsed to a number and converted from
        // dp to pixels.
        binding.card.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
    }

    @NonNull
    @Override
    public final MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        // Same nested lookup as in the other adapters: id tracks the view being sought, so a
        // failed lookup reports its resource name in the thrown NullPointerException.
        int id = R.id.call_to_action;
        TextView callToAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
        if (callToAction != null) {
            id = R.id.card;
            CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
            if (card != null) {
                id = R.id.date;
                TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                if (date != null) {
                    id = R.id.icon;
                    IconicsImageView icon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                    if (icon != null) {
                        id = R.id.message_text;
                        TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                        if (messageText != null) {
                            id = R.id.message_title;
                            TextView messageTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                            if (messageTitle != null) {
                                id = R.id.new_tag;
                                TextView newTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                if (newTag != null) {
                                    // The inflated root is expected to be a LinearLayout; it
                                    // becomes the root of the binding passed to the holder.
                                    LinearLayout rootView = (LinearLayout) itemView;
                                    MessageItemBinding binding = new MessageItemBinding(rootView, callToAction, date, messageText, messageTitle, newTag, card, icon);
                                    return new MessageViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds one card's bound views and the owning adapter, through which MessageClickRunnable
     * reaches the session, config, activity and parent view.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding binding;
        // the owning adapter, read by the click actions
        final MessagesAdapter adapter = MessagesAdapter.this;

        public MessageViewHolder(MessageItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
