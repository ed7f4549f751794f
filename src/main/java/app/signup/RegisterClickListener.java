/*
 * Handles taps for the registration screen, with kind choosing the action. Kind 0 hands straight
 * to the activity's proceed method. Other kinds validate the first- and last-name fields, flag a
 * missing gender, normalise both names into the activity's firstName and lastName fields, and open
 * a non-cancellable confirmation dialog whose Save button gets a DialogActionListener for the
 * activity. Every read of the view binding is guarded, and an unset lateinit binding throws
 * through the Kotlin runtime.
 */
package app.signup;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import org.apache.commons.text.WordUtils;

import app.borrow.handlers.DialogActionListener;
import app.borrow.handlers.DialogDismissListener;
import app.databinding.ActivityAccountBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import zw.co.instacash.R;
import zw.co.instacash.app.signup.RegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // kind 0 proceeds directly; any other kind validates the names and asks for confirmation
        switch (this.kind) {
            case 0: {
                RegisterActivity registerActivity = this.activity;
                // Throws if the listener was built with a null activity, before proceed is
                // reached.
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                registerActivity.proceed();
                return;
            }
            default: {
                RegisterActivity registerActivity = this.activity;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // Both name fields are TextInputEditText, a TextView subclass, so they fit the
                // array that validateFields checks as a group.
                TextView[] textViewArray = new TextView[2];
                ActivityAccountBinding activityAccountBinding = registerActivity.binding;
                if (activityAccountBinding != null) {
                    TextInputEditText textInputEditText = activityAccountBinding.fieldFirstName;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.fieldFirstName");
                    textViewArray[0] = textInputEditText;
                    ActivityAccountBinding activityAccountBinding2 = registerActivity.binding;
                    if (activityAccountBinding2 != null) {
                        // fieldLastName is cast, so the bound view must be a TextInputEditText or
                        // the tap throws.
                        TextInputEditText textInputEditText2 = (TextInputEditText) activityAccountBinding2.fieldLastName;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.fieldLastName");
                        textViewArray[1] = textInputEditText2;
                        // When validation fails, the method returns without touching the names or
                        // showing a dialog.
                        if (registerActivity.validateFields(textViewArray)) {
                            // A missing gender only puts an error on the gender field. The flow
                            // still normalises the names and opens the confirmation dialog.
                            if (registerActivity.gender == null) {
                                ActivityAccountBinding activityAccountBinding3 = registerActivity.binding;
                                if (activityAccountBinding3 != null)
                                    activityAccountBinding3.fieldSelection.setError("Select Gender");
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            ActivityAccountBinding activityAccountBinding4 = registerActivity.binding;
                            if (activityAccountBinding4 != null) {
                                // String.valueOf turns a null Editable into the text "null"
                                // instead of throwing.
                                String s = String.valueOf(activityAccountBinding4.fieldFirstName.getText());
                                Locale locale = Locale.ROOT;
                                String s2 = s.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(s2, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                                // Trimming happens after lowercasing; the stored value is only a
                                // stepping stone, replaced by its capitalised form below.
                                registerActivity.firstName = StringsKt.trim(s2).toString();
                                ActivityAccountBinding activityAccountBinding5 = registerActivity.binding;
                                if (activityAccountBinding5 != null) {
                                    String s4 = String.valueOf(((TextInputEditText) activityAccountBinding5.fieldLastName).getText());
                                    String s6 = s4.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(s6, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                                    registerActivity.lastName = StringsKt.trim(s6).toString();
                                    String firstName = registerActivity.firstName;
                                    if (firstName == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("firstName");
                                        throw null;
                                    }
                                    // WordUtils.capitalize uppercases the first letter of each
                                    // whitespace-separated word. For example, "  mARY ann "
                                    // lowercases to "  mary ann ", trims to "mary ann" and ends as
                                    // "Mary Ann". "jean-luc" becomes "Jean-luc" because a hyphen
                                    // is not a delimiter.
                                    String fieldName = WordUtils.capitalize(firstName);
                                    Intrinsics.checkNotNullExpressionValue(fieldName, "capitalize(firstName)");
                                    registerActivity.firstName = fieldName;
                                    String lastName = registerActivity.lastName;
                                    if (lastName == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lastName");
                                        throw null;
                                    }
                                    String nameLast = WordUtils.capitalize(lastName);
                                    Intrinsics.checkNotNullExpressionValue(nameLast, "capitalize(lastName)");
                                    registerActivity.lastName = nameLast;
                                    // The names are already stored on the activity when the dialog
                                    // opens; its message is fixed text and does not show them.
                                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(registerActivity);
                                    String title = registerActivity.getResources().getString(R.string.confirm_details);
                                    builder.setTitle(title);
                                    String message = "Your provided name should match your mobile wallet details for your account to be verified.\n\nYou cannot edit this later. ";
                                    builder.setMessage(message);
                                    // Edit uses the shared static
                                    // DialogDismissListener.dismissRegisterAlt, while Save gets a
                                    // new DialogActionListener built for this activity.
                                    builder.setNegativeButton(registerActivity.getResources().getString(R.string.edit), DialogDismissListener.dismissRegisterAlt);
                                    builder.setPositiveButton(registerActivity.getResources().getString(R.string.save), new DialogActionListener(registerActivity));
                                    // setCancelable(false) on the shown dialog stops the back
                                    // button and outside taps from closing it, so the user must
                                    // pick Edit or Save.
                                    builder.show().setCancelable(false);
                                    return;
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            return;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * kind is fixed at construction; only the value 0 takes the direct proceed path.
     */
    public RegisterClickListener(RegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final RegisterActivity activity;
    public final int kind;
}
