/*
 * Holds four text inputs and their container from one form layout, each assigned once from views a
 * subclass supplies. No bound variable is declared, so nothing here refreshes them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final LinearLayout inputContainer;

    /**
     * The four EditText parameters share a type, so passing them in the wrong order still compiles
     * but wires the fields to the wrong inputs.
     */
    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput,
        LinearLayout inputContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.inputContainer = inputContainer;
    }

}
