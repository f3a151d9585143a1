package com.fenrofen.base.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.view.widget.CustomDialog;

public class ImgCodeDialog extends CustomDialog {
    private final ImageView imageView;
    private final EditText etContent;

    public ImgCodeDialog(Context context, View.OnClickListener refreshListener, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        imageView = new ImageView(context);
        imageView.setOnClickListener(refreshListener);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 4));
        etContent = new EditText(context);
        etContent.setSingleLine();
        root.addView(etContent);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onClick(v);
        });
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setGravity(Gravity.CENTER);
        ok.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(v);
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, pad * 3, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, pad * 3, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    public void setImg(String image) {
        if (image == null) return;
        String data = image.contains(",") ? image.substring(image.indexOf(',') + 1) : image;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            imageView.setImageBitmap(bitmap);
        } catch (IllegalArgumentException e) {
            imageView.setImageBitmap(null);
        }
    }

    public String getEtContent() {
        return etContent.getText().toString().trim();
    }
}
