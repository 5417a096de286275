/* Stand-in for ExoPlayer 2.9's trackselection.DefaultTrackSelector (not served): holds its parameters, selects nothing. */
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the selection parameters in an atomic reference and calls invalidate only when a new set
 * differs from the held one; this stub chooses no tracks itself.
 */
public class DefaultTrackSelector extends TrackSelector {

    private final AtomicReference<Parameters> parametersReference;

    /**
     * The factory argument is ignored in this stub, while ExoPlayer's selector keeps it to build
     * adaptive selections.
     */
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        parametersReference = new AtomicReference<>(Parameters.DEFAULT);
    }

    /**
     * Sets the parameters; the player is told only when they differ from the current ones.
     */
    public void setParameters(Parameters parameters) {
        // A null argument is stored here and triggers invalidate, whereas ExoPlayer rejects it
        // with a NullPointerException.
        if (!parametersReference.getAndSet(parameters).equals(parameters))
            invalidate();
    }

    public Parameters getParameters() {
        return parametersReference.get();
    }

    /**
     * The selection parameters: the 20 values in the 2.9 order.
     */
    public static final class Parameters {

        public static final Parameters DEFAULT = new Parameters(new SparseArray<>(),
                new SparseBooleanArray(), null, null,
                false, 0, false, false, false, true,
                Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE,
                true, true, Integer.MAX_VALUE, Integer.MAX_VALUE, true, 0);

        private final SparseArray<Map<TrackGroupArray, Object>> selectionOverrides;
        private final SparseBooleanArray rendererDisabledFlags;
        public final String preferredAudioLanguage, preferredTextLanguage;
        public final boolean selectUndeterminedTextLanguage;
        public final int disabledTextTrackSelectionFlags;
        public final boolean forceLowestBitrate, forceHighestSupportedBitrate,
                allowMixedMimeAdaptiveness, allowNonSeamlessAdaptiveness;
        public final int maxVideoWidth, maxVideoHeight, maxVideoFrameRate, maxVideoBitrate;
        public final boolean exceedVideoConstraintsIfNecessary, exceedRendererCapabilitiesIfNecessary;
        public final int viewportWidth, viewportHeight;
        public final boolean viewportOrientationMayChange;
        public final int tunnelingAudioSessionId;

        Parameters(SparseArray<Map<TrackGroupArray, Object>> selectionOverrides,
                   SparseBooleanArray rendererDisabledFlags, String preferredAudioLanguage,
                   String preferredTextLanguage, boolean selectUndeterminedTextLanguage,
                   int disabledTextTrackSelectionFlags, boolean forceLowestBitrate,
                   boolean forceHighestSupportedBitrate, boolean allowMixedMimeAdaptiveness,
                   boolean allowNonSeamlessAdaptiveness, int maxVideoWidth, int maxVideoHeight,
                   int maxVideoFrameRate, int maxVideoBitrate,
                   boolean exceedVideoConstraintsIfNecessary,
                   boolean exceedRendererCapabilitiesIfNecessary, int viewportWidth,
                   int viewportHeight, boolean viewportOrientationMayChange,
                   int tunnelingAudioSessionId) {
            this.selectionOverrides = selectionOverrides;
            this.rendererDisabledFlags = rendererDisabledFlags;
            this.preferredAudioLanguage = preferredAudioLanguage;
            this.preferredTextLanguage = preferredTextLanguage;
            this.selectUndeterminedTextLanguage = selectUndeterminedTextLanguage;
            this.disabledTextTrackSelectionFlags = disabledTextTrackSelectionFlags;
            this.forceLowestBitrate = forceLowestBitrate;
            this.forceHighestSupportedBitrate = forceHighestSupportedBitrate;
            this.allowMixedMimeAdaptiveness = allowMixedMimeAdaptiveness;
            this.allowNonSeamlessAdaptiveness = allowNonSeamlessAdaptiveness;
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            this.maxVideoFrameRate = maxVideoFrameRate;
            this.maxVideoBitrate = maxVideoBitrate;
            this.exceedVideoConstraintsIfNecessary = exceedVideoConstraintsIfNecessary;
            this.exceedRendererCapabilitiesIfNecessary = exceedRendererCapabilitiesIfNecessary;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
            this.tunnelingAudioSessionId = tunnelingAudioSessionId;
        }

        /**
         * A builder that starts from these parameters.
         */
        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            Parameters other = (Parameters) obj;
            return selectUndeterminedTextLanguage == other.selectUndeterminedTextLanguage
                    && disabledTextTrackSelectionFlags == other.disabledTextTrackSelectionFlags
                    && forceLowestBitrate == other.forceLowestBitrate
                    && forceHighestSupportedBitrate == other.forceHighestSupportedBitrate
                    && allowMixedMimeAdaptiveness == other.allowMixedMimeAdaptiveness
                    && allowNonSeamlessAdaptiveness == other.allowNonSeamlessAdaptiveness
                    && maxVideoWidth == other.maxVideoWidth && maxVideoHeight == other.maxVideoHeight
                    && maxVideoFrameRate == other.maxVideoFrameRate
                    && maxVideoBitrate == other.maxVideoBitrate
                    && exceedVideoConstraintsIfNecessary == other.exceedVideoConstraintsIfNecessary
                    && exceedRendererCapabilitiesIfNecessary == other.exceedRendererCapabilitiesIfNecessary
                    && viewportWidth == other.viewportWidth && viewportHeight == other.viewportHeight
                    && viewportOrientationMayChange == other.viewportOrientationMayChange
                    && tunnelingAudioSessionId == other.tunnelingAudioSessionId
                    && Objects.equals(preferredAudioLanguage, other.preferredAudioLanguage)
                    && Objects.equals(preferredTextLanguage, other.preferredTextLanguage)
                    && Objects.equals(selectionOverrides, other.selectionOverrides)
                    && Objects.equals(rendererDisabledFlags, other.rendererDisabledFlags);
        }

        @Override
        public int hashCode() {
            return Objects.hash(preferredAudioLanguage, preferredTextLanguage,
                    selectUndeterminedTextLanguage, disabledTextTrackSelectionFlags,
                    forceLowestBitrate, forceHighestSupportedBitrate, allowMixedMimeAdaptiveness,
                    allowNonSeamlessAdaptiveness, maxVideoWidth, maxVideoHeight, maxVideoFrameRate,
                    maxVideoBitrate, exceedVideoConstraintsIfNecessary,
                    exceedRendererCapabilitiesIfNecessary, viewportWidth, viewportHeight,
                    viewportOrientationMayChange, tunnelingAudioSessionId);
        }
    }

    /**
     * Builds parameters: the 20 values, open to change.
     */
    public static final class ParametersBuilder {

        private final SparseArray<Map<TrackGroupArray, Object>> selectionOverrides;
        private final SparseBooleanArray rendererDisabledFlags;
        private String preferredAudioLanguage, preferredTextLanguage;
        private boolean selectUndeterminedTextLanguage;
        private int disabledTextTrackSelectionFlags;
        private boolean forceLowestBitrate, forceHighestSupportedBitrate,
                allowMixedMimeAdaptiveness, allowNonSeamlessAdaptiveness;
        private int maxVideoWidth, maxVideoHeight, maxVideoFrameRate, maxVideoBitrate;
        private boolean exceedVideoConstraintsIfNecessary, exceedRendererCapabilitiesIfNecessary;
        private int viewportWidth, viewportHeight;
        private boolean viewportOrientationMayChange;
        private int tunnelingAudioSessionId;

        private ParametersBuilder(Parameters initialValues) {
            // This stub's builder reuses the same override and disabled-flag objects as its
            // source, while ExoPlayer's builder copies them.
            selectionOverrides = initialValues.selectionOverrides;
            rendererDisabledFlags = initialValues.rendererDisabledFlags;
            preferredAudioLanguage = initialValues.preferredAudioLanguage;
            preferredTextLanguage = initialValues.preferredTextLanguage;
            selectUndeterminedTextLanguage = initialValues.selectUndeterminedTextLanguage;
            disabledTextTrackSelectionFlags = initialValues.disabledTextTrackSelectionFlags;
            forceLowestBitrate = initialValues.forceLowestBitrate;
            forceHighestSupportedBitrate = initialValues.forceHighestSupportedBitrate;
            allowMixedMimeAdaptiveness = initialValues.allowMixedMimeAdaptiveness;
            allowNonSeamlessAdaptiveness = initialValues.allowNonSeamlessAdaptiveness;
            maxVideoWidth = initialValues.maxVideoWidth;
            maxVideoHeight = initialValues.maxVideoHeight;
            maxVideoFrameRate = initialValues.maxVideoFrameRate;
            maxVideoBitrate = initialValues.maxVideoBitrate;
            exceedVideoConstraintsIfNecessary = initialValues.exceedVideoConstraintsIfNecessary;
            exceedRendererCapabilitiesIfNecessary = initialValues.exceedRendererCapabilitiesIfNecessary;
            viewportWidth = initialValues.viewportWidth;
            viewportHeight = initialValues.viewportHeight;
            viewportOrientationMayChange = initialValues.viewportOrientationMayChange;
            tunnelingAudioSessionId = initialValues.tunnelingAudioSessionId;
        }

        public ParametersBuilder setForceHighestSupportedBitrate(boolean forceHighestSupportedBitrate) {
            this.forceHighestSupportedBitrate = forceHighestSupportedBitrate;
            return this;
        }

        public ParametersBuilder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public Parameters build() {
            return new Parameters(selectionOverrides, rendererDisabledFlags,
                    preferredAudioLanguage, preferredTextLanguage, selectUndeterminedTextLanguage,
                    disabledTextTrackSelectionFlags, forceLowestBitrate,
                    forceHighestSupportedBitrate, allowMixedMimeAdaptiveness,
                    allowNonSeamlessAdaptiveness, maxVideoWidth, maxVideoHeight, maxVideoFrameRate,
                    maxVideoBitrate, exceedVideoConstraintsIfNecessary,
                    exceedRendererCapabilitiesIfNecessary, viewportWidth, viewportHeight,
                    viewportOrientationMayChange, tunnelingAudioSessionId);
        }
    }
}
