/*
 * Collects dialog settings into one AlertParams through chained setters, then create() builds an
 * AlertDialogImpl and copies those settings onto its controller. Each setter returns the builder
 * for chaining. The int overloads resolve resource ids through the context right away, so their
 * text is fixed when the setter is called. create() can be called more than once, and each call
 * makes a new dialog from the same params.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialogBuilder {
    private final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialogImpl create() {
        AlertDialogImpl dialog = new AlertDialogImpl(this.params.context);
        // apply pushes title, message, buttons and list into the controller;
        // AlertDialogImpl.onCreate later turns them into views with installContent.
        this.params.apply(dialog.controller);
        dialog.setCancelable(this.params.cancelable);
        dialog.setOnCancelListener(this.params.cancelListener);
        // A key listener is set only when one was given, so the dialog otherwise keeps its default
        // key handling.
        if (!(this.params.keyListener == null)) {
            dialog.setOnKeyListener(this.params.keyListener);
        }
        return dialog;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        this.params.title = this.params.context.getText(titleId);
        return this;
    }

    /**
     * Marks the list as single-choice, so apply builds it with the single-choice row layout and
     * CHOICE_MODE_SINGLE. A checkedItem of -1 leaves every row unchecked; 0 or more checks that
     * row and scrolls to it.
     */
    public AlertDialogBuilder setSingleChoiceItems(int itemsId, int checkedItem,
            android.content.DialogInterface.OnClickListener onItemClickListener) {
        this.params.items = this.params.context.getResources().getTextArray(itemsId);
        this.params.itemListener = onItemClickListener;
        this.params.checkedItem = checkedItem;
        this.params.singleChoice = true;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId,
            android.content.DialogInterface.OnClickListener listener) {
        this.params.positiveText = this.params.context.getText(textId);
        this.params.positiveListener = listener;
        return this;
    }

    /**
     * Clearing hasCustomPadding makes apply add the view with setViewWithoutPadding instead of the
     * padded setView.
     */
    public AlertDialogBuilder setView(View view) {
        this.params.viewContent = view;
        this.params.hasCustomPadding = false;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(
            CharSequence positiveText,
            android.content.DialogInterface.OnClickListener listener) {
        this.params.positiveText = positiveText;
        this.params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        this.params.message = this.params.context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int negativeTextId,
            android.content.DialogInterface.OnClickListener listener) {
        this.params.negativeText = this.params.context.getText(negativeTextId);
        this.params.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        this.params.message = message;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(
            CharSequence negativeText,
            android.content.DialogInterface.OnClickListener listener) {
        this.params.negativeText = negativeText;
        this.params.negativeListener = listener;
        return this;
    }

    /**
     * Writes a static field, so the value is shared by every AlertParams instance rather than kept
     * in this builder's own params.
     */
    public AlertDialogBuilder setTheme(int theme) {
    	AlertParams.sCustomTheme = theme;
        return this;
    }

    /**
     * The neutral button appears only when its text is non-null, because apply skips buttons with
     * null text.
     */
    public AlertDialogBuilder setNeutralButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        this.params.neutralText = this.params.context.getText(textId);
        this.params.neutralListener = listener;
        return this;
    }
}
