/*
 * Builds a resizable sticker view in code and handles two touch paths. The sticker body drags by
 * raw screen deltas and clicks when the finger stays within touch slop. The rotate and corner
 * handles share transformListener, which records the sticker's on-screen centre at touch down and
 * then sets rotation or scale from the finger's angle or distance to it. The delete handle removes
 * the view from its parent.
 */
package photo.editor.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import photo.editor.injuryphotoeditor.video.maker.R;

/**
 * A sticker on the editor's photo: ImageBuffer.stickers' image of its hair type inside a border,
 * with a scale handle at each corner, a rotate handle on top and a delete handle below. Dragging
 * the sticker itself moves it; a tap that does not move it is a click.
 */
public class HairView extends FrameLayout {
    public float alpha;
    public final ImageView hairImage;
    public final View borderFrame;
    public final ImageView topLeftHandle;
    public final ImageView topRightHandle;
    public final ImageView bottomLeftHandle;
    public final ImageView bottomRightHandle;
    public final ImageView rotateHandle;
    public final ImageView deleteHandle;

    /**
     * Scaled touch slop, in pixels, that a finger must exceed before a body touch counts as a
     * drag.
     */
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean moved;
    /**
     * Sticker centre in screen coordinates, fixed at each handle touch down.
     */
    private float centerX;
    private float centerY;
    private float startDistance;
    private double startAngle;
    private float startScale;
    private float startRotation;

    public HairView(Context context, int hairType) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int size = dp(160);
        int handleSize = dp(24);
        // At density 2.0 the sticker is 320px square with 48px handles.
        setLayoutParams(new LayoutParams(size, size, Gravity.CENTER));

        borderFrame = new View(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), Color.WHITE);
        borderFrame.setBackground(border);
        // Inset by half a handle, so each corner handle's centre lies on the border line.
        addView(borderFrame, inset(handleSize / 2));

        hairImage = new ImageView(context);
        // ImageLoader is set up by the activity's addHairView before a sticker is made.
        hairImage.setImageBitmap(ImageLoader.getInstance().loadImageSync(
                "drawable://" + ImageBuffer.stickers.get(hairType).resId));
        // Inset by a whole handle, so the image stays inside the handles: 320 - 2*48 = 224px at
        // density 2.0.
        addView(hairImage, inset(handleSize));

        // Handles are added after the image, so they draw above it and get touches first.
        topLeftHandle = addHandle(R.drawable.handle_scale, Gravity.TOP | Gravity.LEFT, handleSize);
        topRightHandle = addHandle(R.drawable.handle_scale, Gravity.TOP | Gravity.RIGHT, handleSize);
        bottomLeftHandle = addHandle(R.drawable.handle_scale, Gravity.BOTTOM | Gravity.LEFT, handleSize);
        bottomRightHandle = addHandle(R.drawable.handle_scale, Gravity.BOTTOM | Gravity.RIGHT, handleSize);
        rotateHandle = addHandle(R.drawable.handle_rotate, Gravity.TOP | Gravity.CENTER_HORIZONTAL, handleSize);
        deleteHandle = addHandle(R.drawable.handle_delete, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, handleSize);
        deleteHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(HairView.this);
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static LayoutParams inset(int margin) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    private ImageView addHandle(int resId, int gravity, int size) {
        ImageView handle = new ImageView(getContext());
        handle.setImageResource(resId);
        addView(handle, new LayoutParams(size, size, gravity));
        // The delete handle gets no touch listener, because transformListener returns true and
        // would swallow the click.
        if (resId != R.drawable.handle_delete) {
            // transformListener is a field initializer, which runs right after super(context), so
            // it is already set here.
            handle.setOnTouchListener(transformListener);
        }
        return handle;
    }

    /**
     * Rotates (rotate handle) or scales (corner handles) about the sticker's centre, following the
     * finger's angle or distance from it since the touch went down.
     */
    private final OnTouchListener transformListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View handle, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                int[] parentOnScreen = new int[2];
                ((View) getParent()).getLocationOnScreen(parentOnScreen);
                // getX already includes translation; with the default pivot at the view centre,
                // scaling and rotating leave this point in place.
                centerX = parentOnScreen[0] + getX() + getWidth() / 2f;
                centerY = parentOnScreen[1] + getY() + getHeight() / 2f;
                startDistance = distance(event);
                startAngle = angle(event);
                startScale = getScaleX();
                startRotation = getRotation();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                if (handle == rotateHandle) {
                    // The change in finger angle, in degrees, is added to the rotation at touch
                    // down: moving from right of centre to straight below adds 90, since screen y
                    // grows downward.
                    setRotation(startRotation + (float) Math.toDegrees(angle(event) - startAngle));
                } else if (startDistance > 0) {
                    // The ratio of distances times the starting scale: going from 100px to 150px
                    // away from a scale of 1 gives 1.5.
                    float scale = startScale * distance(event) / startDistance;
                    setScaleX(scale);
                    setScaleY(scale);
                }
            }
            // Returning true keeps the MOVE events coming to this handle and stops them from
            // dragging the sticker.
            return true;
        }
    };

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY);
    }

    private double angle(MotionEvent event) {
        return Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, because the view moves under the finger and its local
                // coordinates would move with it.
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Once moved, every later move drags; before that, lastX and lastY stay at the
                // down point, so with a slop of 8 a move of 5 pixels waits and a move to 10 then
                // jumps the full 10.
                if (moved || Math.hypot(dx, dy) > touchSlop) {
                    moved = true;
                    setX(getX() + dx);
                    setY(getY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A touch that never passed the slop counts as a click.
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
