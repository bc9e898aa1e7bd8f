/*
 * Replacement for the MaterialDialog library, whose served versions lack the Builder API the app
 * calls: only those members, on Android's own AlertDialog.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

public class MaterialDialog {

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View view, int which, CharSequence text);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence[] items;
        private int selectedIndex;
        private ListCallback callback;
        private CharSequence positiveText;
        private int positiveColorRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder items(CharSequence[] items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallback callback) {
            this.selectedIndex = selectedIndex;
            this.callback = callback;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        // A colour resource, as the app hands in
        public Builder positiveColor(int colorRes) {
            this.positiveColorRes = colorRes;
            return this;
        }

        // Shows the items as a single choice; the positive button hands the checked one to the callback
        public MaterialDialog show() {
            // Unlike the library, where MaterialDialog is itself a Dialog and show returns the one
            // on screen, this stub returns an empty object that is not tied to the AlertDialog it
            // shows.
            final MaterialDialog result = new MaterialDialog();
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setSingleChoiceItems(items, selectedIndex, null)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            ListView list = ((AlertDialog) dialog).getListView();
                            int which = list.getCheckedItemPosition();
                            if (which >= 0 && which < items.length) {
                                callback.onSelection(result, list, which, items[which]);
                            }
                        }
                    })
                    .show();
            alert.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(context.getResources().getColor(positiveColorRes));
            return result;
        }
    }
}
