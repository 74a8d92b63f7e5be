/*
 * Groups the eight views of a question card so callers reach them through final fields instead of
 * repeated lookups. The static bind takes a card root that is already inflated and finds each
 * child by id. It then passes them to the constructor, which only stores them, and getRoot hands
 * back that same root for attaching or inspecting the card.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import jp.studysapurienglish.everyday.R;

/**
 * Holds the question card of a response item: its title bar, listening controls, choices and the
 * correct/wrong animation.
 */
public final class ImageItemHolder {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CardTitleBarQuizView cardTitleBar;
    @NonNull
    public final TextView restartListeningTextView;
    @NonNull
    public final View listeningButton;
    @NonNull
    public final View pauseListeningButton;
    @NonNull
    public final VoiceSpeedControlButton voiceSpeedControlButton;
    @NonNull
    public final RecyclerView choicesRecyclerView;
    @NonNull
    public final LottieAnimationView resultAnimationView;

    public ImageItemHolder(@NonNull LinearLayout root, @NonNull CardTitleBarQuizView cardTitleBar,
            @NonNull TextView restartListeningTextView, @NonNull View listeningButton,
            @NonNull View pauseListeningButton, @NonNull VoiceSpeedControlButton voiceSpeedControlButton,
            @NonNull RecyclerView choicesRecyclerView, @NonNull LottieAnimationView resultAnimationView) {
        this.root = root;
        this.cardTitleBar = cardTitleBar;
        this.restartListeningTextView = restartListeningTextView;
        this.listeningButton = listeningButton;
        this.pauseListeningButton = pauseListeningButton;
        this.voiceSpeedControlButton = voiceSpeedControlButton;
        this.choicesRecyclerView = choicesRecyclerView;
        this.resultAnimationView = resultAnimationView;
    }

    /**
     * Returns the stored root field, which is the view that was passed to bind.
     */
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageItemHolder bind(@NonNull View view) {
        // The root must itself be a LinearLayout, or the cast throws ClassCastException. Each
        // findViewById result takes its type from the matching constructor parameter and is
        // searched from this root down, so every id must exist under the root for its field to
        // hold a view.
        return new ImageItemHolder((LinearLayout) view, view.findViewById(R.id.card_title_bar),
                view.findViewById(R.id.restart_listening_text_view), view.findViewById(R.id.listening_button),
                view.findViewById(R.id.pause_listening_button), view.findViewById(R.id.voice_speed_control_button),
                view.findViewById(R.id.choices_recycler_view), view.findViewById(R.id.result_animation_view));
    }
}
