/*
 * Builds an untitled dialog from its layout in the constructor, keeps the code view and wires the
 * close button to dismiss. setCode works before or after show.
 */
package norritra.android.iconnect.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import norritra.android.iconnect.R;

/**
 * Shows a privilege's redeem code until it is closed.
 */
public class RedeemDialog extends Dialog {

    private TextView tvCode;

    public RedeemDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.redeem_dialog_layout);
        tvCode = findViewById(R.id.tv_code);
        findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCode(String code) {
        tvCode.setText(code);
    }
}
