/*
 * Lets a user drag a RelativeLayout card with one finger and, on release, either reports a tap,
 * springs the card back, or animates it off one edge and hides it. onTouchEvent consumes every
 * event it receives: a down stores the start point, a move offsets translationY, and an up
 * compares the current offsets with fractions of the measured size. Results go to an optional
 * OnTouchViewListener, and each dismissal is reported only after its animation ends.
 */
package manage.cylmun.com.ui.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * ---------------执行过程----------------
 * 1、按下时：down事件-》通知监听者该view被按下，并记录按下位置
 * ---》移动时：move事件向上滑动时让view跟随手指移动
 * ---》抬起时：up事件根据按下与抬起位置的距离判断是点击、弹回还是滑出消失
 */
public class CustomViews extends RelativeLayout {

  /**
   * Optional and every callback is null-checked, so the view works without a listener, except that
   * a tap then falls through to the release rules.
   */
  private OnTouchViewListener onTouchViewListener;
  /**
   * Raw screen coordinates are used because the view itself moves during the drag; coordinates
   * relative to the view would shift with each translation and feed back into the delta.
   */
  private float downX, downY;
  private final String TAG = "OMRelativeLayout";

  /**
   * Each constructor passes its arguments on to the three-argument one, which adds no setup of its
   * own.
   */
  public CustomViews(Context context) {
    this(context, null);
  }

  public CustomViews(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomViews(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true for every action, including down, keeps this view as the receiver of the rest
    // of the gesture.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (null != onTouchViewListener) {
          onTouchViewListener.onViewPress();
        }
        downX = event.getRawX();
        downY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        float x = event.getRawX();
        // The vertical position is truncated to whole pixels before the delta is taken.
        float y = (int) event.getRawY();
        // Only upward movement is applied: with downY 500 and y 380 the view sits at translationY
        // -120; moving back below the start point leaves the last upward offset unchanged.
        if (y - downY < 0) {
          setTranslationY(y - downY);
        }
        //向下偏移时逐渐变透明
        if (getTranslationY() > 0) {
          setAlpha(1 - (getTranslationY() / getMeasuredHeight()));
        }
        Log.i(TAG, "tx=" + getTranslationX() + ",ty=" + getTranslationY());
        break;
      case MotionEvent.ACTION_UP:
        // A release within 10 px of the press on both axes counts as a tap, but it returns early
        // only when a listener exists; otherwise the release goes on to the rules below.
        if (Math.abs(downX - event.getRawX()) <= 10 && Math.abs(downY - event.getRawY()) <= 10) {
          if (null != onTouchViewListener) {
            onTouchViewListener.onViewClick();
            return true;
          }
        }
        //1.上滑删除规则：滑出view高度的1/3，直接删除view
        if (getTranslationY() < 0 && Math.abs(getTranslationY()) > getMeasuredHeight() / 3) {
          animTopDismiss();

        }
        //2.下滑删除规则：滑出view高度的一半，直接删除view
        else if (getTranslationY() > 0 && Math.abs(getTranslationY()) > getMeasuredHeight() / 2) {
          animBottomDismiss();
        }
        //3.右滑删除规则：滑出view宽度的1/4，直接删除view
        else if (getTranslationX() > getMeasuredWidth() / 4) {
          animRightDismiss();
        }
        //4.左滑删除规则：滑出view宽度的1/4，直接删除view
        else if (getTranslationX() < -getMeasuredWidth() / 4) {
          animLeftDismiss();
        }
        //5.如果不满足删除条件那么弹回view初始化状态
        else {
          // Alpha is restored at once, while the translation offsets animate back.
          setAlpha(1);
          animBack();
        }
        break;
    }
    return true;
  }

  /**
   *  API 17+ 时读取真实屏幕尺寸
   * @return 真实屏幕的宽度
   */
  private int getScreenWidth(){
    // On API 17 and later, getRealMetrics reports the full display size, including areas used by
    // system bars; on older versions dm is returned as constructed.
    DisplayMetrics dm=new DisplayMetrics();
    if(Build.VERSION.SDK_INT>=17){
      getDisplay().getRealMetrics(dm);
    }
    Log.i(TAG,"getScreenWidth="+dm.widthPixels+",h=="+dm.heightPixels);
    return dm.widthPixels;
  }

  //显示动画
  private void animShow() {
    // Slides the view in over 300 ms from one measured height above its resting position.
    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", -getMeasuredHeight(), 0);
    animator.setDuration(300);
    animator.start();
  }

  //回滚动画
  private void animBack() {

    // Both animators return their offsets to zero together, linearly over 100 ms; onViewBack fires
    // only when the set ends.
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), 0);
    scaleX.setInterpolator(new LinearInterpolator());

    ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0);
    scaleY.setInterpolator(new LinearInterpolator());

    AnimatorSet set = new AnimatorSet();
    set.playTogether(scaleX, scaleY);
    set.setDuration(100);
    set.start();

    set.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        Log.i(TAG, "tx=" + getTranslationX() + ",ty=" + getTranslationY());
        if (null != onTouchViewListener) {
          onTouchViewListener.onViewBack();
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
  }

  //上出消失动画
  private void animTopDismiss() {
    // Ends one full height above its slot; the view is then made INVISIBLE, which keeps its layout
    // space, and only after that is onSlideTop reported.
    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", this.getTranslationY(), -getMeasuredHeight());
    animator.setDuration(100);
    animator.setInterpolator(new LinearInterpolator());
    animator.start();
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        setVisibility(View.INVISIBLE);
        if (null != onTouchViewListener) {
          onTouchViewListener.onSlideTop();
        }
      }
    });
  }

  //下出消失动画
  private void animBottomDismiss() {
    // Ends 2.5 measured heights below the slot; for a height of 200 that is a translationY of 500.
    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", this.getTranslationY(), getMeasuredHeight() * 2.5f);
    animator.setDuration(100);
    animator.setInterpolator(new LinearInterpolator());
    animator.start();
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        setVisibility(View.INVISIBLE);
        if (null != onTouchViewListener) {
          onTouchViewListener.onSlideBottom();
        }
      }
    });

  }

  //左滑消失动画
  private void animLeftDismiss() {
    // Moves a full screen width to the left, so a view lying within the screen ends off-screen
    // whatever its position in the parent.
    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", this.getTranslationX(), -getScreenWidth());
    animator.setDuration(100);
    animator.setInterpolator(new LinearInterpolator());
    animator.start();
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        setVisibility(View.INVISIBLE);
        if (null != onTouchViewListener) {
          onTouchViewListener.onSlideLeft();
        }
      }
    });
  }

  //右滑消失动画
  private void animRightDismiss() {
    // Mirror of the left dismissal, targeting one screen width to the right before hiding the view
    // and calling onSlideRight.
    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", this.getTranslationX(), getScreenWidth());
    animator.setDuration(100);
    animator.setInterpolator(new LinearInterpolator());
    animator.start();
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        setVisibility(View.INVISIBLE);
        if (null != onTouchViewListener) {
          onTouchViewListener.onSlideRight();
        }
      }
    });
  }

  /**
   * 触摸监听
   */
  public interface OnTouchViewListener {
    /**
     * 触摸view被按住
     */
    void onViewPress();

    /**
     * 被点击
     */
    void onViewClick();

    /**
     * 触摸view删除规则未满足时，弹回初始位置
     */
    void onViewBack();

    /**
     * 向上滑动被拖动的view,并消失
     */
    void onSlideTop();

    /**
     * 向下滑动被拖动的view,并消失
     */
    void onSlideBottom();

    /**
     * 向左滑动被拖动的view,并消失
     */
    void onSlideLeft();

    /**
     * 向右滑动被拖动的view,并消失
     */
    void onSlideRight();
  }

  /**
   * May be called at any time; later events use the new listener, and passing null turns every
   * callback off.
   */
  public void setOnTouchViewListener(OnTouchViewListener onTouchViewListener) {
    this.onTouchViewListener = onTouchViewListener;
  }
}
