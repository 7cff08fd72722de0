/*
 * One binding type serves several layouts. Its fields are typed as plain View or ViewGroup and
 * named after the message footnote, and the int variant records which layout filled them so that
 * getRoot can cast the root back to its real type. The two static factories inflate a layout and
 * find each required child by ID. Each then either builds a binding (variant 3 for the footnote, 4
 * for the composer overlay) or throws a NullPointerException naming the first missing ID. The
 * other two constructors fix variants 0 and 2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ralravan.consumer.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import chat.mention.MessageComposerView;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioWavesSeekBar;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.WaveformView;

import ui.views.ViewBinding;
import ui.views.ViewFinder;

public final class ComposerVariantBinding implements ViewBinding {

    /**
     * The only field getRoot reads; its runtime type must match the cast that the variant selects.
     */
    public final ViewGroup rootView;

    public final View deliveryStatusIcon;

    public final View editedInfo;

    public final View editedLabel;

    public final View footerRoot;

    public final View footerContainer;

    public final View footerLabel;

    public final View readCount;

    public final View timeView;

    public final int variant;

    /**
     * Takes the variant from the caller, which is how the factories set 3 and 4; variant 1 can be
     * reached only through this constructor.
     */
    public ComposerVariantBinding(ViewGroup rootView, View deliveryStatusIcon, View editedInfo, View editedLabel, View footerRoot, View footerContainer, View footerLabel, TextView readCount, View timeView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.deliveryStatusIcon = deliveryStatusIcon;
        this.editedInfo = editedInfo;
        this.editedLabel = editedLabel;
        this.footerRoot = footerRoot;
        this.footerContainer = footerContainer;
        this.footerLabel = footerLabel;
        this.readCount = readCount;
        this.timeView = timeView;
    }

    /**
     * Fills fields by position, not by name: editedLabel comes from the eighth argument, readCount
     * holds an AppCompatImageButton and timeView a ProgressBar. Variant 0 makes getRoot cast to
     * AudioRecordPlayerView.
     */
    public ComposerVariantBinding(AudioRecordPlayerView rootView, AppCompatImageView deliveryStatusIcon, FrameLayout editedInfo, AudioWavesSeekBar footerRoot, AppCompatTextView footerContainer, AppCompatTextView footerLabel, AppCompatImageButton readCount, FrameLayout editedLabel, ProgressBar timeView) {
        this.variant = 0;
        this.rootView = rootView;
        this.deliveryStatusIcon = deliveryStatusIcon;
        this.editedInfo = editedInfo;
        this.footerRoot = footerRoot;
        this.footerContainer = footerContainer;
        this.footerLabel = footerLabel;
        this.readCount = readCount;
        this.editedLabel = editedLabel;
        this.timeView = timeView;
    }

    /**
     * Variant 2, with a ConstraintLayout root; here footerContainer is the second argument, and
     * the SwitchMaterial, EditText, RecyclerView and Toolbar views land in the footnote-named
     * fields.
     */
    public ComposerVariantBinding(ConstraintLayout rootView, AppCompatTextView footerContainer, SwitchMaterial deliveryStatusIcon, AppCompatEditText editedInfo, SwitchMaterial editedLabel, RecyclerView footerRoot, AppCompatEditText footerLabel, SwitchMaterial readCount, Toolbar timeView) {
        this.variant = 2;
        this.rootView = rootView;
        this.footerContainer = footerContainer;
        this.deliveryStatusIcon = deliveryStatusIcon;
        this.editedInfo = editedInfo;
        this.editedLabel = editedLabel;
        this.footerRoot = footerRoot;
        this.footerLabel = footerLabel;
        this.readCount = readCount;
        this.timeView = timeView;
    }

    public static ComposerVariantBinding inflateFootnote(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // hierarchy itself.
        View root = inflater.inflate(R.layout.stream_ui_item_message_footnote, null, false);

        // target is updated before each lookup, so when one returns null the fall-through below
        // names that ID: if editedLabel is missing, the message ends in the resource name of
        // R.id.editedLabel.
        int target = R.id.deliveryStatusIcon;
        ImageView deliveryStatusIcon = (ImageView) ViewFinder.findViewByIdRecursive(root, target);

        if (deliveryStatusIcon != null) {
            target = R.id.editedInfo;
            TextView editedInfo = (TextView) ViewFinder.findViewByIdRecursive(root, target);

            if (editedInfo != null) {
                target = R.id.editedLabel;
                TextView editedLabel = (TextView) ViewFinder.findViewByIdRecursive(root, target);

                if (editedLabel != null) {
                    // The layout's root must be a LinearLayoutCompat or this cast throws
                    // ClassCastException; it is used as both rootView and footerRoot.
                    LinearLayoutCompat footerRoot = (LinearLayoutCompat) root;

                    target = R.id.messageFooterContainerInner;
                    LinearLayoutCompat footerContainer = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(root, target);

                    if (footerContainer != null) {
                        target = R.id.messageFooterLabel;
                        TextView footerLabel = (TextView) ViewFinder.findViewByIdRecursive(root, target);

                        if (footerLabel != null) {
                            target = R.id.readCount;
                            TextView readCount = (TextView) ViewFinder.findViewByIdRecursive(root, target);

                            if (readCount != null) {
                                target = R.id.timeView;
                                TextView timeView = (TextView) ViewFinder.findViewByIdRecursive(root, target);

                                if (timeView != null) {
                                    // Variant 3 makes getRoot return the root as a
                                    // LinearLayoutCompat.
                                    return new ComposerVariantBinding(footerRoot, deliveryStatusIcon, editedInfo, editedLabel, footerRoot, footerContainer, footerLabel, readCount, timeView, 3);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full "package:type/entry" form, and it throws
        // Resources.NotFoundException if the ID names no resource.
        String resourceName = root.getResources().getResourceName(target);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ComposerVariantBinding inflateComposerOverlay(LayoutInflater inflater, MessageComposerView parent) {
        // This inflate overload attaches the content to parent, so every lookup below searches
        // from parent rather than from a separate root.
        inflater.inflate(R.layout.stream_ui_message_composer_default_center_overlap_content, parent);

        int target = R.id.horizontalGuideline;
        Guideline horizontalGuideline = (Guideline) ViewFinder.findViewByIdRecursive(parent, target);

        if (horizontalGuideline != null) {
            target = R.id.recordingComplete;
            ImageView recordingComplete = (ImageView) ViewFinder.findViewByIdRecursive(parent, target);

            if (recordingComplete != null) {
                target = R.id.recordingDelete;
                ImageView recordingDelete = (ImageView) ViewFinder.findViewByIdRecursive(parent, target);

                if (recordingDelete != null) {
                    target = R.id.recordingPlayback;
                    ImageView recordingPlayback = (ImageView) ViewFinder.findViewByIdRecursive(parent, target);

                    if (recordingPlayback != null) {
                        target = R.id.recordingSlider;
                        TextView recordingSlider = (TextView) ViewFinder.findViewByIdRecursive(parent, target);

                        if (recordingSlider != null) {
                            target = R.id.recordingStop;
                            ImageView recordingStop = (ImageView) ViewFinder.findViewByIdRecursive(parent, target);

                            if (recordingStop != null) {
                                target = R.id.recordingTimer;
                                TextView recordingTimer = (TextView) ViewFinder.findViewByIdRecursive(parent, target);

                                if (recordingTimer != null) {
                                    target = R.id.recordingWaveform;
                                    WaveformView recordingWaveform = (WaveformView) ViewFinder.findViewByIdRecursive(parent, target);

                                    if (recordingWaveform != null) {
                                        // The vertical guideline must be present for the binding
                                        // to be built, but it is not passed to the constructor.
                                        target = R.id.verticalGuideline;
                                        Guideline verticalGuideline = (Guideline) ViewFinder.findViewByIdRecursive(parent, target);

                                        if (verticalGuideline != null) {
                                            // The mapping is by position: deliveryStatusIcon holds
                                            // the horizontal guideline, editedInfo
                                            // recordingComplete, editedLabel recordingDelete,
                                            // footerRoot recordingPlayback, footerContainer
                                            // recordingSlider, footerLabel recordingStop,
                                            // readCount recordingTimer and timeView the waveform.
                                            // Variant 4 falls to getRoot's default branch, which
                                            // casts parent back to MessageComposerView.
                                            return new ComposerVariantBinding(parent, horizontalGuideline, recordingComplete, recordingDelete, recordingPlayback, recordingSlider, recordingStop, recordingTimer, recordingWaveform, 4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = parent.getResources().getResourceName(target);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Each case casts to the root type that its constructor or factory stored; a variant that
        // disagrees with the actual root type makes the cast throw ClassCastException.
        switch (this.variant) {
            default:
                return (MessageComposerView) this.rootView;
            case 3:
                return (LinearLayoutCompat) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 0:
                return (AudioRecordPlayerView) this.rootView;
        }
    }
}
