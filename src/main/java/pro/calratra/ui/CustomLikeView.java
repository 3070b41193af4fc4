package pro.calratra.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pro.calratra.common.R;

/**
 * The three images come from view_dianzan, which the two-argument constructor inflates into this
 * layout.
 */
public class CustomLikeView extends RelativeLayout {
    private ImageView imageOne, imageTwo, imageThree;//分别为小、中、大三个圆的图片
    private Context mContext;//上下文

    //带两个参数的构造函数
    public CustomLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;//得到上下文
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_dianzan, this); //通过LayoutInflater的inflate函数将自定义的布局实例化
        imageOne = findViewById(R.id.iv_xiao);//实例化最小圆的图片
        imageTwo = findViewById(R.id.iv_zhong);//实例化中圆的图片
        imageThree = findViewById(R.id.iv_da);//实例化最大圆的图片
    }

    //带一个参数的构造函数
    public CustomLikeView(Context context) {
        super(context);
    }

    //取消点赞
    public void unLike() {
        imageThree.setImageResource(R.mipmap.hc_dianzan_moren);//将最大圆设置为默认的大拇指图标
        imageOne.setVisibility(GONE);//将最小圆的图片隐藏
        imageTwo.setVisibility(GONE);//将中圆的图片隐藏
    }

    public void unLike(int imageid) {
        imageThree.setImageResource(imageid);//将最大圆设置为传入的图片
        imageOne.setVisibility(GONE);//将最小圆的图片隐藏
        imageTwo.setVisibility(GONE);//将中圆的图片隐藏
    }

    //实现点赞的效果
    public void like() {
        imageThree.setImageResource(R.mipmap.hc_dianzan_da);//将大拇指图片设置为点赞过后的图片
        imageOne.setVisibility(VISIBLE);//将小圆设置为可见
        imageTwo.setVisibility(VISIBLE);//将中圆设置为可见
    }

    public void like(int imageid) {
        imageThree.setImageResource(imageid);//将大拇指图片设置为传入的图片
        imageOne.setVisibility(VISIBLE);//将小圆设置为可见
        imageTwo.setVisibility(VISIBLE);//将中圆设置为可见
    }

    //开始播放动画
    public void startAnimation() {
        // The medium circle starts now and the small one 200 ms later. Each runs cycle+1 rounds of
        // 1000 ms, ticking every 20 ms, so 4 gives five rounds, about 5 s.
        CodeTimer codeTimerTwo = new CodeTimer(imageTwo, 1000, 20, 4);//创建中圆的CodeTimer
        codeTimerTwo.start();//开始计时器
        //200毫秒之后开始播放小圆的动画
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CodeTimer codeTimerOne = new CodeTimer(imageOne, 1000, 20, 4);//创建小圆的CodeTimer
                codeTimerOne.start();//开始创建动画
            }
        }, 200);//延时200毫秒
    }

    //实现自定义组件点赞动画的计时器
    class CodeTimer extends CountDownTimer {
        private int cycle;//该动画的播放次数
        private ImageView view;//播放该动画的View

        /**
         * @param view：              播放该动画的View
         * @param millisInFuture:    一次动画的时间
         * @param countDownInterval: 一次动画多久播放一帧
         * @param cycle;循环次数
         */
        public CodeTimer(ImageView view, long millisInFuture, long countDownInterval, int cycle) {
//                millisInFuture：这个参数是指这个定时器总的时间长度 (一般指int  long)，
//countDownInterval: 另外一个就是触发 onTick函数的时间间隔。
            super(millisInFuture, countDownInterval);//父类的实例化
            this.view = view;//将要播放动画的view赋值
            this.cycle = cycle;//赋值循环次数

        }

        /*
         * 计时过程中根据剩余时间设置透明度
         */
        @Override
        public void onTick(long millisInFuture) {
            // The division is integer arithmetic before the float conversion: 980 ms left gives 98
            // - 20 = 78, and 200 ms left gives 0.
            float alpha = (millisInFuture / 10 - 20);
            setViewInfo(alpha, false);//设置透明度，并在动画期间禁止点击
        }

        private void setViewInfo(float alpha, boolean clickable) {
            view.setAlpha(alpha);
            // setClickable here belongs to the enclosing CustomLikeView, not to view, so every
            // tick makes the whole like view non-clickable.
            setClickable(clickable);//设置view的可用性，以免多次点击后发生动画混乱
        }

        private void setViewInfo(float alpha, String color, boolean clickable) {
            view.setBackgroundColor(Color.parseColor(color));
            setClickable(clickable);//设置view的可用性，以免多次点击后发生动画混乱
        }

        /*
         * onFinish在计时完毕时触发，每一个点播放一遍动画/重新开始播放动画
         * */
        @Override
        public void onFinish() {

            // Each round starts a fresh timer with one fewer cycle. At 0 it calls the enclosing
            // view's like(), which shows the liked thumb and both circles, and lets it be tapped again.
            if (cycle > 0) {
                CodeTimer codeTimer = new CodeTimer(view, 1000, 20, cycle - 1);//创建下一轮动画
                codeTimer.start();//开始播放动画
            } else {
                like();//结束播放时显示点赞后的拇指
                setClickable(true);//动画结束，恢复点击
            }
        }
    }

}
