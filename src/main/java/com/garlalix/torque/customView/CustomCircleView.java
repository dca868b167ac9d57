/*
 * Draws a square torque gauge with an outer ring whose arc grows with the latest reading and an
 * inner ring marking the span of the standard torque. setTorqueData turns a reading into an angle
 * where the standard torque equals 210 degrees, and setTargetValue animates the drawn arc toward
 * that angle over 200 ms while onDraw paints from the animated value. The status (NOT, LOW,
 * MEDIUM, HIGH) comes from the target angle and the tolerance percentage in difference, and it
 * drives both the arc colour and the listener. While the view is attached, a background
 * HandlerThread polls the status every 5 ms and also carries value-change reports, so Listener
 * callbacks arrive on that thread. The torque, standard, difference and blur setters and the
 * animator callbacks lock on the view itself.
 */
package com.garlalix.torque.customView;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.R;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;

public class CustomCircleView extends View {
    private final String TAG=CustomCircleView.class.getSimpleName();
    /**
     * Sweep in degrees that stands for the standard torque; the status thresholds and tick marks
     * are scaled from it.
     */
    private final static float referenceAngle = 210;
    private final static float startAngle = 270;//0為時鐘的三點鐘方向
    private Paint myPaint , bgPaint , myPaint_in , bgPaint_in,linePaint;
    private int width , height , circleWidth;
    private int ratio = 20;//數字越大圓環越細
    private boolean lineDraw = false;
    /**
     * Angle derived from the latest reading, kept unclamped so readings past 360 degrees still
     * rate HIGH; the status is computed from this, not from the animated value.
     */
    private float targetValue = 0;
    /**
     * Sweep currently drawn by the outer arc, moved toward targetValue by the animator and capped
     * at 360.
     */
    private float value = 0;
    /**
     * Standard torque in N·m, stored as a magnitude; null draws no inner arc and sends readings to
     * angle 0.
     */
    private Float standardTorqueValue=null;
    /**
     * Tolerance percentage, kept within 0 to 9 by setDifference.
     */
    private int difference=0;
    private TorqueData torqueData=null;
    /**
     * The reading that the most recent accepted one replaced, returned by getOldTorqueData.
     */
    private TorqueData torqueOldData=null;
    private ValueAnimator valueAnimator=null;
    private HandlerThread listenerHandlerThread=null;
    private Handler listenerHandler=null;
    private Listener listener;
    /**
     * When set, onDraw paints the arc white whatever the status.
     */
    private boolean mBlurrySection=false;
    //region Listener
    public interface Listener{
        void onTorqueValueChang(float torqueValue);
        void onValueStatusType(final ValueStatusType type);
    }
    /**
     * Reads targetValue when it runs, not when it was posted, so only the latest angle is
     * reported. Listener exceptions are caught here so they do not escape the handler thread's
     * looper.
     */
    private final Runnable onTorqueValueChangRunnable=new Runnable() {
        @Override
        public void run() {
            try{
                if (listener!=null)listener.onTorqueValueChang(targetValue);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Reports the current status and reposts itself every 5 ms for as long as listenerHandler is
     * non-null. Nulling that field in stopListenerHandlerThread is what ends the loop.
     */
    private final Runnable listenerLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener!=null) {
                listener.onValueStatusType(getCurrentValueStatusType());
            }
            if (listenerHandler!=null) {
                try{
                    listenerHandler.postDelayed(listenerLoopRunnable,5);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    };
    //endregion
    public CustomCircleView(Context context) {
        this(context , null);
    }

    public CustomCircleView(Context context, AttributeSet attrs) {
        this(context , attrs , 0);
    }

    public CustomCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context , attrs , defStyleAttr , 0);
    }
    public CustomCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    /**
     * The polling thread exists only while the view is attached; detaching stops it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startListenerHandlerThread();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopListenerHandlerThread();
    }

    private void initView(){
        this.myPaint = new Paint();
        this.bgPaint = new Paint();
        this.myPaint_in = new Paint();
        this.bgPaint_in = new Paint();
        this.linePaint= new Paint();


        this.myPaint.setColor(ContextCompat.getColor(getContext() , R.color.white));
        this.myPaint.setStyle(Paint.Style.STROKE);
        this.myPaint.setStrokeCap(Paint.Cap.ROUND);
        this.myPaint.setAntiAlias(true);

        this.bgPaint.setColor(ContextCompat.getColor(getContext() , R.color.gray_40d0d0d0));
        this.bgPaint.setStyle(Paint.Style.STROKE);
        this.bgPaint.setAntiAlias(true);

        this.myPaint_in.setColor(ContextCompat.getColor(getContext() , R.color.white));
        this.myPaint_in.setStyle(Paint.Style.STROKE);
        this.myPaint_in.setStrokeCap(Paint.Cap.ROUND);
        this.myPaint_in.setAntiAlias(true);

        this.bgPaint_in.setColor(ContextCompat.getColor(getContext() , R.color.gray_40d0d0d0));
        this.bgPaint_in.setStyle(Paint.Style.STROKE);
        this.bgPaint_in.setAntiAlias(true);

        linePaint.setColor(ContextCompat.getColor(getContext() , R.color.white));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
    }

    /**
     * Both sides take the smaller offered size, so the view is always square; e.g. 600 by 400
     * measures as 400 by 400.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        circleWidth = Math.min(width , height);
        setMeasuredDimension(circleWidth , circleWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color;
        // Stroke width of the outer ring and also its inset. For example, a 400 px view with ratio
        // 20 gives a 20 px stroke inset 20 px from each edge, so the whole stroke stays inside the
        // bounds.
        float padding = (float) circleWidth  / ratio;

        if (mBlurrySection){
            color = ContextCompat.getColor(getContext(), R.color.white);
        }else{
            color=getColorFromValueStatusType();
        }

        myPaint.setStrokeWidth(padding);
        myPaint.setColor(color);
        myPaint_in.setColor(color);
        bgPaint.setStrokeWidth(padding);
        linePaint.setStrokeWidth(padding);
        RectF ring_out = new RectF(padding , padding  , circleWidth-padding , circleWidth- padding);
        canvas.drawArc(ring_out, startAngle, 360, false, bgPaint);
        // Angle in radians that half the inner stroke subtends on the outer ring's radius; the
        // progress sweep is shortened by it except at 0, where the subtraction would go negative.
        // bgPaint_in gets its width further down, so each draw uses the width left by the previous
        // one (0 before the first draw).
        float padding_out_theta = ((bgPaint_in.getStrokeWidth()/2.0f) /((circleWidth - padding -padding )/2.0f));
        canvas.drawArc(ring_out , startAngle, ((value == 0) ? value : value - (float) Math.toDegrees(padding_out_theta)), false, myPaint);
        // The variable is reused as the gap between the outer and inner rings. For example, a 400
        // px view at density 2 gives 400 × 0.06 / 2 = 12 before the dp-to-pixel conversion.
        padding_out_theta = (float) (circleWidth*0.02*3/UiTool.getDensity(getContext()));
        padding_out_theta=UiTool.convertDpToPixel(padding_out_theta,getContext() );

        RectF ring_in = new RectF(padding + padding_out_theta , padding + padding_out_theta  , circleWidth-padding - padding_out_theta , circleWidth- padding - padding_out_theta);
        if (lineDraw){
            RectF lineRing_in = new RectF(padding + padding_out_theta+padding_out_theta*0.5f  , padding + padding_out_theta +padding_out_theta*0.5f  , circleWidth-padding - padding_out_theta-padding_out_theta*0.4f , circleWidth- padding - padding_out_theta-padding_out_theta*0.4f);
            // Three 1-degree ticks mark the target angle and the lower and upper tolerance edges,
            // the same bounds that valueToValueStatusType uses. With difference 5 they sit 210 ×
            // 0.05 = 10.5 degrees either side of startAngle + 210.
            for (int i=-1;i<2;i++) {
                canvas.drawArc(lineRing_in, startAngle + referenceAngle + referenceAngle * (difference / 100.00f)*i, 1, false, linePaint);
            }
        }



        // The inner ring is drawn at half the outer stroke width.
        myPaint_in.setStrokeWidth(padding/2);
        bgPaint_in.setStrokeWidth(padding/2);
        canvas.drawArc(ring_in ,  startAngle, 360, false, bgPaint_in);

        if (standardTorqueValue!=null){
            // padding becomes the inner ring's diameter, so the start offset below is the angle
            // that half the inner stroke subtends at the inner radius. The arc then spans the
            // fixed 210 degrees that stand for the standard.
            padding = (circleWidth - padding - padding_out_theta - padding - padding_out_theta);
            padding_out_theta = ((bgPaint_in.getStrokeWidth()/2.0f) / (padding/2.0f));
            canvas.drawArc(ring_in , startAngle - (float)Math.toDegrees(padding_out_theta),referenceAngle, false, myPaint_in);
        }
    }

    /**
     * Any existing thread is stopped first, so attaching twice leaves only one polling thread.
     */
    private void startListenerHandlerThread(){
        synchronized (CustomCircleView.this){
            synchronized (CustomCircleView.this){
                stopListenerHandlerThread();
                listenerHandlerThread=new HandlerThread(TAG+"ListenerHandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
                listenerHandlerThread.start();
                listenerHandler=new Handler(listenerHandlerThread.getLooper());
                listenerHandler.post(listenerLoopRunnable);
            }
        }
    }

    /**
     * The field is cleared before callbacks are removed, so a loop run already under way sees null
     * and does not repost itself; quit then ends the looper.
     */
    private void stopListenerHandlerThread(){
        synchronized (CustomCircleView.this){
            synchronized (CustomCircleView.this){
                Handler handler=listenerHandler;
                listenerHandler=null;
                if (handler!=null){
                    handler.removeCallbacksAndMessages(null);
                }
                if (listenerHandlerThread!=null){
                    listenerHandlerThread.quit();
                }
                listenerHandlerThread=null;
            }
        }
    }
    /**
     * Lets setters that call invalidate run from any thread: on the main thread it redraws
     * directly, and elsewhere it schedules the redraw through postInvalidate.
     */
    @Override
    public void invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()){
            super.invalidate();
        }else{
            postInvalidate();
        }
    }

    /**
     * Returns early when the new reading equals the current one in both N·m value and alarm type;
     * a reading that cannot be converted counts as 0 N·m.
     */
    public synchronized void setTorqueData(final TorqueData torqueData){
        if(torqueData!=null&&this.torqueData!=null){
            Float newTorqueValue= UnitConversion.targetValueToUnitN_M(torqueData);
            Float currentTorqueValue= UnitConversion.targetValueToUnitN_M(this.torqueData);
            if (((newTorqueValue==null?0:newTorqueValue)==(currentTorqueValue==null?0:currentTorqueValue))&&(torqueData.getAlmType()==this.torqueData.getAlmType())){
                return;
            }
        }
        // The first reading and any null reading always pass the check above and replace the
        // stored one.
        torqueOldData=this.torqueData;
        this.torqueData=torqueData;
        Log.d(TAG,"setTorqueData -> torqueData="+this.torqueData);
        Float torqueValue= UnitConversion.targetValueToUnitN_M(this.torqueData);
        final Float finalNowTorqueValue=(torqueValue==null)?0:torqueValue;
        // The angle is set on the main thread. With a 20 N·m standard, a 15 N·m reading gives 15 /
        // 20 × 210 = 157.5 degrees; a standard of 0 gives the full 210 and no standard gives 0.
        // The reading's sign is dropped.
        post(new Runnable() {
            @Override
            public void run() {
                if (standardTorqueValue == null) {
                    setTargetValue(Math.abs(0));
                } else if (standardTorqueValue.floatValue() == 0) {
                    setTargetValue(Math.abs(referenceAngle));
                } else {
                    setTargetValue(Math.abs(finalNowTorqueValue.floatValue()) / standardTorqueValue * referenceAngle);
                }
            }
        });
    }

    public TorqueData getTorqueData(){
        synchronized (CustomCircleView.this){
            synchronized (CustomCircleView.this){
                return this.torqueData;
            }
        }
    }
    public TorqueData getOldTorqueData(){
        synchronized (CustomCircleView.this){
            synchronized (CustomCircleView.this){
                return this.torqueOldData;
            }
        }
    }
    private void setTargetValue(final float targetValue){
        synchronized (CustomCircleView.this){
            synchronized (CustomCircleView.this){
                Log.d(TAG,"targetValue="+targetValue);
                // Only the magnitude is kept.
                this.targetValue = Math.abs(targetValue);
                // A running animation is cancelled so the new one starts from wherever the arc is
                // now, not from the old animation's end.
                if (this.valueAnimator!=null){
                    if (this.valueAnimator.isRunning()) {
                        this.valueAnimator.pause();
                        this.valueAnimator.cancel();
                    }
                }
                this.valueAnimator=null;
                float targetTmp;
                // A target of 360 degrees or more animates the arc back to 0, while targetValue
                // keeps the full angle so the status stays HIGH. For example, 40 N·m against a 20
                // N·m standard gives 420 degrees, an empty arc and HIGH.
                if (this.targetValue>=360){
                    targetTmp=0;
                }else{
                    targetTmp=this.targetValue;
                }
                // Starting from the drawn sweep makes successive readings glide instead of jump.
                this.valueAnimator = ValueAnimator.ofFloat(value, targetTmp);
                this.valueAnimator.setInterpolator(new LinearInterpolator());
                this.valueAnimator.setDuration(200);
                this.valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        synchronized (CustomCircleView.this){
                            // Only frames from a running animator move value, and any frame above
                            // 360 is held at 360.
                            if (animation.isRunning()) {
                                if ((float) animation.getAnimatedValue()>360){
                                    value=360;
                                }else{
                                    value = (float) animation.getAnimatedValue();
                                }
                                invalidate();
                            }
                        }
                    }
                });
                this.valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // valueAnimator is dropped once the animation ends or is cancelled.
                        synchronized (CustomCircleView.this){
                            valueAnimator=null;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        synchronized (CustomCircleView.this){
                            valueAnimator=null;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                this.valueAnimator.start();
            }
            // Any pending report is removed before posting, so at most one waits in the queue.
            // Nothing is sent while the view is detached or has no listener.
            Handler handler=listenerHandler;
            if (handler!=null&&listener!=null) {
                try{
                    handler.removeCallbacks(onTorqueValueChangRunnable);
                    handler.post(onTorqueValueChangRunnable);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 設置圓環的粗細(數字越大越細)
     */
    public void setCircleRatio(int ratio){
        this.ratio = ratio;
        invalidate();
    }

    /**
     * 設置是否畫線
     */
    public void setLineDraw(boolean lineDraw){
        this.lineDraw = lineDraw;
        invalidate();
    }

    public synchronized void setStandardTorqueValue(final TorqueSettingData torqueValue){
        // A null setting clears the standard; otherwise the setting's alarm value and unit become
        // the standard.
        if(torqueValue==null){
            setStandardTorqueValue(null,null);
        }else {
            setStandardTorqueValue(torqueValue.getAlmValue() , torqueValue.getTorqueWrenchUnitType());
        }
    }

    public synchronized void setStandardTorqueValue(Float standardTorqueValue,final TorqueWrenchUnitType unitType) {
        // Converted to N·m and stored as a magnitude, so a negative alarm value acts like its
        // positive. Only a redraw follows, so the outer arc's angle changes with the next reading,
        // not now.
        standardTorqueValue= UnitConversion.targetValueToUnitN_M(standardTorqueValue , unitType);
        this.standardTorqueValue  = standardTorqueValue;
        if (this.standardTorqueValue!=null) {
            this.standardTorqueValue = Math.abs(this.standardTorqueValue);
        }
        invalidate();
    }

    public synchronized void setDifference(int difference){
        // Out-of-range values are clamped; e.g. -3 becomes 0 and 15 becomes 9.
        if (difference < 0) difference = 0;
        if (difference > 9) difference = 9;
        this.difference = difference;
        invalidate();
    }
    public synchronized int getDifference(){
        return this.difference;
    }

    private synchronized int getColorFromValueStatusType(){
        // Status is re-read on every draw, so the colour follows targetValue even when the
        // animator triggered the redraw.
        switch (getCurrentValueStatusType()){
            case HIGH:
                return ContextCompat.getColor(getContext() , R.color.red_ff0000);
            case MEDIUM:
                return ContextCompat.getColor(getContext() , R.color.green_03ff72);
            case LOW:
                return ContextCompat.getColor(getContext() , R.color.yellow_ffdd2d);
            case NOT:
            default:
                return  ContextCompat.getColor(getContext() , R.color.white);
        }
    }
    /**
     * Uses targetValue rather than the animated value, so the colour and the reported status
     * switch as soon as a reading arrives, while the arc is still moving.
     */
    public synchronized ValueStatusType getCurrentValueStatusType(){
        return CustomCircleView.valueToValueStatusType(CustomCircleView.this.targetValue, CustomCircleView.this.difference);
    }
    /**
     * Thresholds scale with referenceAngle, and anything below 126 degrees (60 %) is NOT. With
     * difference 5, below 199.5 is LOW, below 220.5 is MEDIUM and the rest is HIGH. With
     * difference 0 the MEDIUM band is empty, so a reading exactly at the standard rates HIGH.
     */
    public static ValueStatusType valueToValueStatusType(float valueData, final int differenceValue){
        if (Math.abs(valueData)<(referenceAngle*0.60f)){
            return ValueStatusType.NOT;
        }else if (Math.abs(valueData) < (referenceAngle - differenceValue/100.f * referenceAngle)){
            return ValueStatusType.LOW;
        }else if (Math.abs(valueData)<(referenceAngle + differenceValue/100.f * referenceAngle)){
            return ValueStatusType.MEDIUM;
        }else{
            return ValueStatusType.HIGH;
        }
    }

    public synchronized void setBlurrySection(boolean blurrySection){
        // No redraw is requested, so the change shows on the next draw.
        mBlurrySection=blurrySection;
    }

    public void setListener(final Listener listener){
        // Callbacks run on the polling thread, so a listener that updates other views must move
        // that work to the main thread.
        this.listener=listener;
    }
    /**
     * Ordered from highest to lowest; NOT covers angles below 60 % of referenceAngle.
     */
    public enum ValueStatusType{
        HIGH,MEDIUM,LOW,NOT
    }
}
