/*
 * Animates a product image from a start view to a cart view along a quadratic Bezier curve and
 * then pulses the cart. bezierCurveAnimation reads all three views' window positions and converts
 * them to points inside layout. It adds a temporary ImageView to layout and moves it with a
 * ValueAnimator driven by BezierTypeEvaluator. The image is removed once the curve ends.
 */
package manage.cylmun.com.ui.daixaidan.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 贝塞尔曲线动画
 * 从上一点出发，最后终点落到购物车动画
 */
public class BezierShopCarModule {
    /**
     * The flying image is added to this container, so its X/Y are interpreted relative to it.
     */
    private ViewGroup layout;
    private View startView, endView;

    /**
     * All three views must already be laid out, or their window locations and the cart width read
     * later are zero.
     */
    public BezierShopCarModule(ViewGroup layout, View startView, View endView) {
        this.layout = layout;
        this.startView = startView;
        this.endView = endView;
    }

    /**
     * Bezier Curve Animation
     *
     * @param context            context
     * @param animationTime      animationTime
     * @param imageViewResource  imageViewResource
     * @param dragImageViewWidth dragImageViewWidth
     * @return boolean 移动结束是否生效
     */
    public boolean bezierCurveAnimation(Context context, int animationTime, String imageViewResource, final int dragImageViewWidth, final int dragImageViewHeight) {
        // The y coordinates subtract the container's window y to become local to layout. The x
        // coordinates are used as raw window values.
        final int[] start_location = new int[2];
        int[] end_location = new int[2];
        int[] parent_location = new int[2];
        layout.getLocationInWindow(parent_location);
        startView.getLocationInWindow(start_location);
        endView.getLocationInWindow(end_location);
        // 开始掉落的商品
        final PointF StartP = new PointF();
        // 结束掉落点
        final PointF EndP = new PointF();
        // 二阶贝塞尔曲线控制点
        final PointF ControlP = new PointF();
        // 商品掉落后的终点坐标：購物車X+寬（除2为中间位置） 购物车Y
        StartP.x = start_location[0];
        StartP.y = start_location[1] - parent_location[1];
        // This centres the image horizontally over the cart. Example: cart at x 300, width 60,
        // image width 40 gives 300 + (60 - 40) / 2 = 310.
        EndP.x = end_location[0] + (endView.getWidth() - dragImageViewWidth) / 2;
        EndP.y = end_location[1] - parent_location[1];
        // Putting the control point at the end's x and the start's y makes the path leave
        // horizontally and bend down into the cart.
        ControlP.x = EndP.x;
        ControlP.y = StartP.y;
        final ImageView imageView = new ImageView(context);
        // The view must be added before getLayoutParams() is read below; before adding, its params
        // are null.
        layout.addView(imageView);
        Glide.with(context).load(imageViewResource).into(imageView);
        // 设置下降商品图片的大小
        imageView.getLayoutParams().width = dragImageViewWidth;
        imageView.getLayoutParams().height = dragImageViewHeight;
        imageView.setVisibility(View.VISIBLE);
        imageView.setX(StartP.x);
        imageView.setY(StartP.y);
        // 开始绘制贝塞尔曲线
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(ControlP), StartP, EndP);

        // 当属性值发生变化的时候，imageView的位置会发生变化，而且是动态的
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });
        // Removing the image when the curve finishes keeps one added view from piling up in the
        // layout per call.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layout.removeView(imageView);
            }
        });
        // 属性动画集合
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(endView, "scaleX", 0.8f, 1);
        ObjectAnimator alphaAnima2 = ObjectAnimator.ofFloat(endView, "scaleY", 0.8f, 1);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        alphaAnima2.setInterpolator(new AccelerateInterpolator());
        // The cart's scale pulse from 0.8 to 1 starts only after the curve animator ends.
        // setDuration on the set applies to each child, so the whole sequence lasts twice
        // animationTime.
        AnimatorSet animatorSet = new AnimatorSet();
        // 加载贝塞尔曲线
        animatorSet.play(alphaAnimator).with(alphaAnima2).after(valueAnimator);
        //设置动画的执行时间
        animatorSet.setDuration(animationTime);
        animatorSet.start();
        // The result is true whenever the method returns normally.
        return true;
    }

    /**
     * BeziuerCurve Calculation
     * <p>
     * elapsedTime=已用户时间(当前时间)
     * StartP=初始值
     * ControlP=控制点
     * EndP=结束点
     */
    public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
        //控制点
        private PointF controllPoint;

        /**
         * The start and end points come from the animator. Only the control point is fixed per
         * evaluator.
         */
        public BezierTypeEvaluator(PointF controllPoint) {
            this.controllPoint = controllPoint;
        }

        /**
         * This computes the quadratic Bezier (1-t)²·p1 + 2t(1-t)·c + t²·p2. Example: p1 (0,100), c
         * (200,100), p2 (200,500), t 0.5 gives x 0+100+50=150 and y 25+50+125=200.
         */
        @Override
        public PointF evaluate(float progress, PointF p1, PointF p2) {
            // 二阶贝塞尔计算公式
            PointF pointF = new PointF();
            float leftTime = 1 - progress;
            pointF.x = p1.x * leftTime * leftTime + 2 * progress * leftTime * controllPoint.x + progress * progress * p2.x;
            pointF.y = p1.y * leftTime * leftTime + 2 * progress * leftTime * controllPoint.y + progress * progress * p2.y;
            return pointF;

        }
    }
}
