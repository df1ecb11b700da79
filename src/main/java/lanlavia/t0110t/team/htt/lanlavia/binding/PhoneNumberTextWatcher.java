/*
 * Formats phone input as groups of 3, 3 and the rest, joined by dashes, while the user types. A
 * key listener marks a delete key press, and the next afterTextChanged then skips formatting, so a
 * dash can be deleted without being put back at once. Otherwise afterTextChanged strips the
 * dashes, regroups the digits and writes the result back. It removes itself as a listener before
 * writing and adds itself back afterwards.
 */
package lanlavia.t0110t.team.htt.lanlavia.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class PhoneNumberTextWatcher implements TextWatcher {

    private final static String TAG = PhoneNumberTextWatcher.class.getSimpleName();
    private EditText edTxt;
    /**
     * Set by the delete key press and cleared by the next afterTextChanged, so it skips exactly
     * one formatting pass.
     */
    private boolean isDelete;

    public PhoneNumberTextWatcher(final EditText editText) {
        this.edTxt = editText;
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down: the key-up that follows changes no text.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!edTxt.getText().toString().isEmpty()) {
                        isDelete = true;
                    }
                }
                // Returning false lets the EditText still handle the key and delete the character.
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (isDelete) {
            isDelete = false;
            return;
        }
        String input = editable.toString();
        if (input.length() > 0) {
            // Dashes are stripped and the digits regrouped: "1234567" gives "123-456-7", "12345"
            // gives "123-45", and "123" gives "123-", because a full group of three always gets a
            // trailing dash.
            String digits = input.replace("-", "");

            String first = "", second = "", third = "";
            if (digits.length() >= 3) {
                first = digits.substring(0, 3);
            } else if (digits.length() < 3) {
                first = digits.substring(0, digits.length());
            }

            if (digits.length() >= 6) {
                second = digits.substring(3, 6);
                third = digits.substring(6, digits.length());
            } else if (digits.length() > 3 && digits.length() < 6) {
                second = digits.substring(3, digits.length());
            }

            StringBuilder strBuff = new StringBuilder();
            if (first.length() > 0) {
                strBuff.append(first);
                if (first.length() == 3) {
                    strBuff.append("-");
                }
            }
            if (second.length() > 0) {
                strBuff.append(second);
                if (second.length() == 3) {
                    strBuff.append("-");
                }
            }
            if (third.length() > 0) {
                strBuff.append(third);
            }

            // Without removing the listener, setText would call afterTextChanged again and loop.
            edTxt.removeTextChangedListener(this);
            edTxt.setText(strBuff.toString());
            // The cursor goes to the end, because the rewrite changes the text's length.
            edTxt.setSelection(edTxt.getText().toString().length());
            edTxt.addTextChangedListener(this);

        } else {
            edTxt.removeTextChangedListener(this);
            edTxt.setText("");
            edTxt.addTextChangedListener(this);
        }
    }
}
