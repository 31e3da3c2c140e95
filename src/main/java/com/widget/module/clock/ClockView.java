/*
 * Draws an analog clock face: twelve tick marks, hour, minute and second hands, and a filled
 * centre dot. The constructor reads colours from XML and then builds one Paint per element, so the
 * colours are fixed into the paints at creation. onSizeChanged sizes every radius, hand length and
 * stroke width from the view's smaller side. setTime stores and clamps the time and schedules a
 * redraw, and onDraw renders it. The class keeps no clock of its own, so the caller must call
 * setTime again for the hands to move.
 */
package com.widget.module.clock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.widget.module.R;

public class ClockView extends View {
    private static final int ORANGE = Color.parseColor("#F57A22");
    private static final int GRAY = Color.parseColor("#c8cddc");
    private static final int AMBER = Color.parseColor("#f1a141");

    /**
     * Last values from setTime after clamping; they stay 0 until setTime is called, so the hands
     * first point to 12.
     */
    private int hours, minutes, seconds;
    /**
     * Pixel centre of the view, set in onSizeChanged; every drawing method measures its geometry
     * from this point.
     */
    private float centerX, centerY;

    private int scaleColor = GRAY;
    private Paint scalePaint;
    private float innerScaleRadius;
    private float outerScaleRadius;

    private Paint centerPaint;
    private float centerRadius;
    private int centerPointColor = Color.parseColor("#c8cddc");

    private float hourHandLength;
    private Paint hourPaint;
    private int hourHandColor = Color.parseColor("#000000");

    private float minuteHandLength;
    private Paint minutePaint;
    private int minuteHandColor = Color.parseColor("#c8cddc");

    private float secondHandLength;
    private Paint secondPaint;
    private int secondHandColor = AMBER;

    private boolean initialized = false;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run before initPaints, because each Paint copies its colour field once;
     * changing a colour field later has no effect on drawing.
     */
    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initPaints();
    }

    /**
     * postInvalidate schedules the redraw, so this may also be called off the UI thread;
     * out-of-range values are clamped first.
     */
    public void setTime(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;

        this.clampTime();

        postInvalidate();
    }

    /**
     * Limits hours to 0..24 and minutes and seconds to 0..60; for example setTime(25, -3, 70) is
     * stored as 24:00:60.
     */
    private void clampTime() {
        if (hours < 0) hours = 0;
        if (hours > 24) hours = 24;
        if (minutes < 0) minutes = 0;
        if (minutes > 60) minutes = 60;
        if (seconds < 0) seconds = 0;
        if (seconds > 60) seconds = 60;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawClock(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //宽高都为 wrap_content 时改为填满父布局
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // A mode of AT_MOST on both sides usually comes from wrap_content; the params are
            // rewritten to MATCH_PARENT and setLayoutParams requests a new layout pass, while this
            // pass keeps the size from super.onMeasure.
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(lp);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division, so an odd size such as 401 gives a centre of 200.
        centerX = w / 2;
        centerY = h / 2;
        //可绘制半径
        float radius = Math.min(w, h) / 2f;

        // One unit from which all strokes scale; for a 400 by 600 view, radius is 200 and this is
        // 25, so scale stroke is about 3.1, hour 4.2, minute 2.3, second 1.4 and the centre dot
        // radius 6.25.
        float standardWidth = radius / 8;

        scalePaint.setStrokeWidth(standardWidth / 8);
        hourPaint.setStrokeWidth(standardWidth / 6);
        minutePaint.setStrokeWidth(hourPaint.getStrokeWidth() / 1.8f);
        secondPaint.setStrokeWidth(hourPaint.getStrokeWidth() / 3);

        centerRadius = standardWidth / 4;

        // With radius 200: ticks run from about 148.6 to 160, and the hands are 80, 120 and 140
        // long, so only the second hand reaches into the tick ring.
        innerScaleRadius = 5.2f * radius / 7;
        outerScaleRadius = 5.6f * radius / 7;
        hourHandLength = 3.2f * radius / 8;
        minuteHandLength = 4.2f * radius / 7;
        secondHandLength = 4.2f * radius / 6;
    }

    /**
     * 读取xml 配置
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        // With no AttributeSet the field initialisers stay in effect; with one, an unset attribute
        // falls back to the defaults below, such as black ticks and an ORANGE dot instead of GRAY
        // ones.
        if(attrs==null)return;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ClockView);
        scaleColor = ta.getColor(R.styleable.ClockView_scale_color, Color.parseColor("#000000"));
        centerPointColor = ta.getColor(R.styleable.ClockView_center_point_color, ORANGE);
        hourHandColor = ta.getColor(R.styleable.ClockView_hour_hand_color, Color.parseColor("#000000"));
        minuteHandColor = ta.getColor(R.styleable.ClockView_minute_hand_color, Color.parseColor("#c8cddc"));
        secondHandColor = ta.getColor(R.styleable.ClockView_second_hand_color, Color.parseColor("#f1a141"));
        ta.recycle();
    }

    /**
     * 画笔初始化
     */
    private void initPaints() {
        //表盘刻度
        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeCap(Paint.Cap.ROUND);
        scalePaint.setStrokeJoin(Paint.Join.ROUND);
        scalePaint.setColor(scaleColor);

        //中央加圆点
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(centerPointColor);

        //时针
        hourPaint = new Paint();
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        hourPaint.setStrokeJoin(Paint.Join.ROUND);
        hourPaint.setAntiAlias(true);
        hourPaint.setColor(hourHandColor);

        //分针
        minutePaint = new Paint();
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        minutePaint.setStrokeJoin(Paint.Join.ROUND);
        minutePaint.setAntiAlias(true);
        minutePaint.setColor(minuteHandColor);

        //秒针
        secondPaint = new Paint();
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        secondPaint.setStrokeJoin(Paint.Join.ROUND);
        secondPaint.setAntiAlias(true);
        secondPaint.setColor(secondHandColor);

    }

    /**
     * 计算时钟刻度
     *
     * @param canvas
     */
    private void drawScale(Canvas canvas) {
        // Angle 0 points right (3 o'clock) and, since screen y grows downwards, angles increase
        // clockwise; each pass steps a twelfth of a turn.
        int icount = 0;
        for (float i = 0.0f; i < 2 * Math.PI; i += 2 * Math.PI / 12) {
            float initialX = (float) (innerScaleRadius * Math.cos(i) + centerX);//刻度线起点
            float initialY = (float) (innerScaleRadius * Math.sin(i) + centerY);
            float stopX = (float) (outerScaleRadius * Math.cos(i) + centerX);//刻度线终点
            float stopY = (float) (outerScaleRadius * Math.sin(i) + centerY);
            // Ticks 0, 3, 6 and 9 sit at 3, 6, 9 and 12 o'clock and get the accent colour; the
            // colour is reset after each line so the other ticks use scaleColor.
            if (icount % 3 == 0) {
                scalePaint.setColor(Color.parseColor("#f1a141"));//每三个单位刻度（三小时）换一个颜色
            }
            canvas.drawLine(initialX, initialY, stopX, stopY, scalePaint);
            scalePaint.setColor(scaleColor);
            icount++;
        }
    }

    /**
     * 计算时针
     *
     * @param canvas
     */
    private void drawHourHand(Canvas canvas) {
        //每个小时角度偏差
        double diff = Math.PI / 6;
        // Minutes move the hour hand between hour marks, and subtracting a quarter turn moves zero
        // to 12 o'clock; at 3:30 the angle is π/6·3.5 − π/2 = π/12, just past 3 o'clock, and hours
        // of 12 or 24 wrap to 0.
        float angle = (float) (diff * (hours % 12 + minutes / 60.0f) - Math.PI / 2);
        float x = (float) (hourHandLength * Math.cos(angle) + centerX);
        float y = (float) (hourHandLength * Math.sin(angle) + centerY);
        canvas.drawLine(centerX, centerY, x, y, hourPaint);
    }

    /**
     * 计算分针
     *
     * @param canvas
     */
    private void drawMinuteHand(Canvas canvas) {
        //每分钟角度偏差
        double diff = Math.PI / 30;
        // Each minute is a sixtieth of a turn, and seconds do not move this hand, so it jumps once
        // a minute; at 15 minutes the angle is 0, pointing at 3 o'clock.
        float angle = (float) (diff * minutes - Math.PI / 2);
        float x = (float) (minuteHandLength * Math.cos(angle) + centerX);
        float y = (float) (minuteHandLength * Math.sin(angle) + centerY);
        canvas.drawLine(centerX, centerY, x, y, minutePaint);
    }

    /**
     * 计算秒针
     *
     * @param canvas
     */
    private void drawSecondHand(Canvas canvas) {
        //每秒钟角度偏差
        double diff = Math.PI / 30;
        float angle = (float) (diff * seconds - Math.PI / 2);
        float x = (float) (secondHandLength * Math.cos(angle) + centerX);
        float y = (float) (secondHandLength * Math.sin(angle) + centerY);
        canvas.drawLine(centerX, centerY, x, y, secondPaint);
    }

    /**
     * 绘制时钟
     */
    private void drawClock(Canvas canvas) {
        // The centre dot is drawn last so that it covers where the three hands meet.
        drawScale(canvas);
        drawHourHand(canvas);
        drawMinuteHand(canvas);
        drawSecondHand(canvas);

        //中间加圆点
        canvas.drawCircle(centerX, centerY, centerRadius, centerPaint);
    }

}
