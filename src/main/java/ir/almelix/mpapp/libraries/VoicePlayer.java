/*
 * A LinearLayout that hosts one audio row inside a post. The two-argument constructor inflates
 * post_item_audio, adds it as the only child and binds its eight views into a VoicePlayerBinding;
 * the one-argument constructor skips that step. Other code fills the public fields with the audio
 * model, callbacks, config, font manager and theme flag. getPostRowModel and getCaption expose the
 * audio title, and showPlayIcon switches the button icon.
 */
package ir.almelix.mpapp.libraries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.binding.VoicePlayerBinding;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.postitems.AudioVal;
import ir.almelix.mpapp.models.postrow.PostRowModel;

public class VoicePlayer extends LinearLayout {
    /**
     * Stays null until bindViews has run, and every method that touches a view goes through it.
     */
    public VoicePlayerBinding binding;
    public AudioVal audioVal;
    public PlayPauseCallback playPauseCallback;
    public SeekChangeCallback seekChangeCallback;
    public AppCompatActivity activity;
    public AppConfig appConfig;
    // Position of this player among the post's audio rows (the listeners read it as the track index).
    public int progress = 0;
    public boolean isPlaying = false;
    public Context context;
    public FontManager fontManager;
    public boolean darkTheme;

    public VoicePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Binding happens during construction, so a player inflated from XML is ready for use as
        // soon as it exists.
        bindViews();

    }

    public final void bindViews(){
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot false returns the layout's own root, which is then added as
        // a child. That root is the itemView searched below.
        View itemView = layoutInflater.inflate(R.layout.post_item_audio, this, false);
        addView(itemView);
        int i = R.id.caption;
        // i always holds the ID currently being checked. Each failed lookup therefore throws a
        // NullPointerException naming the first missing view, in order: caption, card,
        // emphasis_layout, loading, playpause, totaltime, voiceseek, warn.
        TextView caption = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
        if (caption != null) {
            i = R.id.card;
            CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
                if (card != null) {
                    i = R.id.emphasis_layout;
                    LinearLayout emphasis = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
                    if (emphasis != null) {
                        i = R.id.loading;
                        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
                        if (loading != null) {
                            i = R.id.playpause;
                            IconicsImageView playpause = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
                            if (playpause != null) {
                                // The cast requires the layout root to be a LinearLayout; any
                                // other root type throws a ClassCastException here.
                                LinearLayout rootView = (LinearLayout) itemView;
                                i = R.id.totaltime;
                                TextView totaltime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
                                if (totaltime != null) {
                                    i = R.id.voiceseek;
                                    SeekBar voiceseek = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
                                    if (voiceseek != null) {
                                        i = R.id.warn;
                                        TextView warn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, i);
                                        if (warn != null) {
                                            binding =
                                           new VoicePlayerBinding(caption, card, emphasis, loading, playpause,
                                                                totaltime, voiceseek, warn);
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
                }

        } else {
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(i));
        }

    }
    /**
     * This constructor does not call bindViews, so binding stays null. bindViews must be called
     * before using getPostRowModel, showPlayIcon or the binding itself.
     */
    public VoicePlayer(Context context) {
        super(context);
    }

    /**
     * Wraps this view and its caption TextView. When audioVal is null the title is an empty
     * string; the last two arguments are always null.
     */
    public PostRowModel getPostRowModel() {
        return
                audioVal == null ?
                        new PostRowModel(this,
                                "",
                                binding.caption, null, null)
                        :
                        new PostRowModel(this,
                                audioVal.getTitle(),
                                binding.caption, null, null);
    }

    public String getCaption() {
            // Falls back to an empty string when no audio model has been set.
            return audioVal == null ? "" : audioVal.getTitle();
        }

    public void setPlayPauseCallBack(PlayPauseCallback callback) {
        this.playPauseCallback = callback;
    }

    public void setSeekChangeCallBack(SeekChangeCallback callback){
        this.seekChangeCallback = callback;
    }

    public final void showPlayIcon(){
        // Only sets the "play" icon; isPlaying is left as it is.
        binding.playPause.setIcon(AppUtil.getIcon("play"));
    }

    /**
     * Both callback interfaces declare no methods; the setters only store the given instance.
     */
    public interface PlayPauseCallback{

    }

    public interface SeekChangeCallback{

    }
}
