/*
 * Bottom sheet offering camera, album and cancel entries for picking an image. A camera or album
 * tap creates a GetPicture bound to the hosting activity, starts it with the caller's callback and
 * then closes the sheet. The setters only relabel or hide entries.
 */
package com.caldalix.hhfx.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.caldalix.hhfx.R;
import com.caldalix.hhfx.common.utils.GetPicture;

/**
 * description: 选择图片Dialog
 */
public class PickImageBottomDialog extends BottomSheetDialog {
    private TextView tvAlbum;
    private TextView tvCamera;
    private TextView tvCancel;
    private FragmentActivity activity;
    private GetPicture.GetPictureCallback callback;

    public PickImageBottomDialog(@NonNull Context context, GetPicture.GetPictureCallback callback) {
        super(context);
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        this.activity = (FragmentActivity) context;
        this.callback = callback;
        init();
    }

    /**
     * Button 1 is the camera entry, button 2 the album entry and button 3 the cancel entry.
     */
    public void setButton1Text(String text) {
        tvCamera.setText(text);
    }

    public void setButton2Text(String text) {
        tvAlbum.setText(text);
    }

    public void setButton3Text(String text) {
        tvCancel.setText(text);
    }

    public void setTvCameraGone() {
        tvCamera.setVisibility(View.GONE);
    }

    public void setTvAlbumGone() {
        tvAlbum.setVisibility(View.GONE);
    }

    public void setTvCancelGone() {
        tvCancel.setVisibility(View.GONE);
    }

    private void init() {
        View view = getLayoutInflater().inflate(R.layout.dialog_pick_img, null, false);
        // The entries are looked up on the inflated view, so the setters can be used as soon as
        // the constructor returns.
        setContentView(view);
        tvAlbum = view.findViewById(R.id.tv_album);
        tvCamera = view.findViewById(R.id.tv_camera);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new GetPicture(activity).openAlbum(callback);
                dismiss();
            }
        });
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new GetPicture(activity).openCamera(callback);
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses cancel rather than dismiss, so a cancel listener set on the dialog is
                // notified before it closes.
                cancel();
            }
        });
    }
}
