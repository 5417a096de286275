/*
 * Binds a QualityItemViewModel to one row of a quality picker. VideoQualities derives two labels
 * from the quality id, the radio button's checked state comes from quality.isSelected(), and the
 * button is disabled only for the default quality. Field-change callbacks from the item become
 * dirty bits, and executeBindings refreshes the matching views. Bit 0x1 (new item or field 0) and
 * bit 0x20 (invalidateAll) are in every mask.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.QualityItemViewModel;
import ir.zenvanex.zenvanex.util.VideoQualities;

public final class RadioItemBindingImpl extends RadioItemBinding{

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView englishQualityText;
    @NonNull
    private final MyTextView qualityText;

    public RadioItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the item layout, 1 the English label, 2 the quality label and 3 the radio
        // button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private RadioItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.support.v7.widget.AppCompatRadioButton) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The superclass exposes only the radio button and layout, so these two labels are kept
        // privately here.
        this.englishQualityText = (android.widget.TextView) bindings[1];
        this.englishQualityText.setTag(null);
        this.qualityText = (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[2];
        this.qualityText.setTag(null);
        this.radioButton.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask contains, so all four views refresh on the next
                // bind.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is handled; other ids return false.
        if (22 == variableId) {
            QualityItemViewModel viewModel = (QualityItemViewModel) variable;
            updateRegistration(0, viewModel);
            this.item = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    private boolean onChangeItem(int fieldId) {
        // The ids map to views as follows: 12 to 0x2 (English label), 7 to 0x4 (quality label), 13
        // to 0x8 (checked state) and 2 to 0x10 (enabled state). Field id 0 refreshes all of them.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are swapped out under the lock, so callbacks arriving during the bind are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean radioEnabled = false;
        java.lang.String qualityLabel = null;
        boolean itemQualitySelected = false;
        java.lang.String englishQualityLabel = null;
        ir.zenvanex.zenvanex.mvvm.viewmodel.QualityItemViewModel item = this.item;

        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null item, radioEnabled stays false and the negation below turns it true, so
            // a row without an item is enabled. For the default quality, isDefaultQuality() is
            // true and the button ends up disabled.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item::isDefaultQuality
                    radioEnabled = item.isDefaultQuality();
                }
                // enabled unless this is the default quality
                radioEnabled = !radioEnabled;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.quality.isSelected()
                    itemQualitySelected = item.quality.isSelected();
                }
            }
            // Both labels derive from the same quality id: qualityLabel gives the English text and
            // persianQualityLabel the other.
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    englishQualityLabel = VideoQualities.qualityLabel(item.quality.getId());
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    qualityLabel = VideoQualities.persianQualityLabel(item.quality.getId());
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.englishQualityText, englishQualityLabel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, qualityLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // setChecked is only called when the state actually differs from the button's current
            // one.
            if (this.radioButton.isChecked() != itemQualitySelected) {
                this.radioButton.setChecked(itemQualitySelected);
            }
        }
        // Uses the negated default-quality flag computed above.
        if ((dirtyFlags & 0x31L) != 0) {
            this.radioButton.setEnabled(radioEnabled);
        }
    }
}
