package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.FeedbackViewModel;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.edu.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The feedback dialog: the typed title, description and e-mail and the checked category go to the
 * view model's form (two-way, view to model); attach, cancel and send call its click handlers; the
 * attachments list shows when there are attachments.
 */
public class FeedbackDialogBindingImpl extends FeedbackDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentList, 1);
        sViewsWithIds.put(R.id.descriptionLayout, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final RadioGroup categoryGroup;
    @NonNull
    private final TextView titleEditText;
    @NonNull
    private final TextView descriptionEditText;
    @NonNull
    private final TextView emailEditText;
    @NonNull
    private final Button attachButton;
    @NonNull
    private final Button cancelButton;
    @NonNull
    private final Button sendButton;

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedbackDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the views found by id, then the bound views (binding_5..11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FeedbackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (TextInputLayout) bindings[2]
                , (ProgressOverlay) bindings[3]
                , (TextInputLayout) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryGroup = (RadioGroup) bindings[5];
        this.categoryGroup.setTag(null);
        this.titleEditText = (TextView) bindings[6];
        this.titleEditText.setTag(null);
        this.descriptionEditText = (TextView) bindings[7];
        this.descriptionEditText.setTag(null);
        this.emailEditText = (TextView) bindings[8];
        this.emailEditText.setTag(null);
        this.attachButton = (Button) bindings[9];
        this.attachButton.setTag(null);
        this.cancelButton = (Button) bindings[10];
        this.cancelButton.setTag(null);
        this.sendButton = (Button) bindings[11];
        this.sendButton.setTag(null);
        setRootTag(root);
        // view to model: what the user types or checks is written to the form as it changes
        this.titleEditText.addTextChangedListener(new Typed() {
            @Override void typed(FeedbackViewModel model, String text) { model.getModelState().setName(text); }
        });
        this.descriptionEditText.addTextChangedListener(new Typed() {
            @Override void typed(FeedbackViewModel model, String text) { model.getModelState().setDescription(text); }
        });
        this.emailEditText.addTextChangedListener(new Typed() {
            @Override void typed(FeedbackViewModel model, String text) { model.setEmail(text); }
        });
        this.categoryGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (viewModel != null) viewModel.setCategory(category());
        });
        invalidateAll();
    }

    /** The checked category in lower case, as the label carries it ("EDU_problem"). */
    private String category() {
        RadioButton checked = categoryGroup.findViewById(categoryGroup.getCheckedRadioButtonId());
        return checked == null ? null : checked.getText().toString().toLowerCase(java.util.Locale.ROOT);
    }

    /** Hands each change of a field's text to the bound view model. */
    private abstract class Typed implements TextWatcher {
        abstract void typed(FeedbackViewModel model, String text);

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            if (viewModel != null) typed(viewModel, s.toString());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (247 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any announced change of the view model (attachmentVisibility) rebinds
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.attachButton.setOnClickListener(viewModel::onAttachClick);
            this.cancelButton.setOnClickListener(viewModel::onCancelClick);
            this.sendButton.setOnClickListener(viewModel::onSubmitClick);
            this.attachmentList.setVisibility(viewModel.getAttachmentVisibility());
            if (viewModel.getCategory() == null) viewModel.setCategory(category());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
