/*
 * Binds three plain values, an icon, a title and a subtitle, to one detail row. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then updates only the
 * views whose bit, or the invalidate-all bit, is set. None of the values is observed, so
 * onFieldChange always returns false and changes come in only through the setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * One profile detail row: an icon, a title and a subtitle.
 */
public class ItemProfileDetailsTwoLinesTextBinding extends TitleIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView subtitleText;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileDetailsTwoLinesTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemProfileDetailsTwoLinesTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. The icon at slot 1 and the title at slot
        // 2 go to the parent class, and the subtitle at slot 3 is kept here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.subtitleText = (TextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is part of all three masks in executeBindings, so this bit alone refreshes the
            // icon, title and subtitle.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 109, 228 and 210 are the ids for icon, title and subtitle. Any other id returns false.
        if (109 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (228 == variableId) {
            setTitle((String) variable);
        }
        else if (210 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        // The Drawable is stored as given, with no updateRegistration, so the icon refreshes only
        // when setIcon is called again.
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.icon;
        String title = this.title;
        String subtitle = this.subtitle;
        // Each mask pairs one value bit with the invalidate bit 0x8: 0x9 for the icon, 0xa for the
        // title and 0xc for the subtitle. After only setTitle the flags are 0x2. Then 0x2&0x9 and
        // 0x2&0xc are 0 while 0x2&0xa is 2, so only the title is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
