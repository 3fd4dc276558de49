// Stand-in for the SlidingButton view library (id.ss564.lib.slidingbutton, not served by Maven
// Central): a FrameLayout with a centred text and a thumb the user drags from start to end. A drag
// released past 55% of the width completes the slide: the button becomes activated and the listener
// hears onChange(true); a shorter drag springs back. changeState/reset move the thumb without
// notifying the listener.
package id.ss564.lib.slidingbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class SlidingButton extends FrameLayout {
    public interface OnStateChangeListener {
        void onChange(boolean active);
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView textView;
    private final ImageView slidingImage;
    private OnStateChangeListener listener;
    private float touchOffset;
    private boolean dragging;

    public SlidingButton(Context context) {
        this(context, null);
    }

    public SlidingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (attrs != null) {
            // The text a layout gives in app:sliding_text, as a string resource or a literal.
            int textRes = attrs.getAttributeResourceValue(APP_NS, "sliding_text", 0);
            if (textRes != 0) {
                textView.setText(textRes);
            } else if (attrs.getAttributeValue(APP_NS, "sliding_text") != null) {
                textView.setText(attrs.getAttributeValue(APP_NS, "sliding_text"));
            }
        }
        slidingImage = new ImageView(context);
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setColor(Color.WHITE);
        slidingImage.setImageDrawable(thumb);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(slidingImage, new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextAlpha(float alpha) {
        textView.setAlpha(alpha);
    }

    public ImageView getSlidingImage() {
        return slidingImage;
    }

    /** Puts the thumb at the end (active) or the start, without telling the listener. */
    public void changeState(boolean active, boolean animated) {
        float target = active ? maxOffset() : 0f;
        if (animated) {
            slidingImage.animate().translationX(target).setDuration(115).start();
        } else {
            slidingImage.animate().cancel();
            slidingImage.setTranslationX(target);
        }
        setActivated(active);
    }

    /** Back to the start, inactive, so the user can slide again. */
    public void reset() {
        changeState(false, false);
    }

    private float maxOffset() {
        return Math.max(0f, getWidth() - getPaddingStart() - getPaddingEnd() - slidingImage.getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float thumbStart = slidingImage.getLeft() + slidingImage.getTranslationX();
                dragging = !isActivated() && event.getX() >= thumbStart
                        && event.getX() <= thumbStart + slidingImage.getWidth();
                touchOffset = event.getX() - thumbStart;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float offset = event.getX() - touchOffset - slidingImage.getLeft();
                    slidingImage.setTranslationX(Math.max(0f, Math.min(maxOffset(), offset)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float thumbEnd = slidingImage.getLeft() + slidingImage.getTranslationX() + slidingImage.getWidth();
                if (thumbEnd >= getWidth() * 0.55f) {
                    changeState(true, false);
                    if (listener != null) {
                        listener.onChange(true);
                    }
                } else {
                    changeState(false, true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    changeState(false, true);
                }
                return true;
            default:
                return dragging;
        }
    }
}
