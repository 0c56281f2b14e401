/*
 * Counts steps from device sensors and records each new total three ways: under the key
 * sp_step_number, as a StepEvent on EventBus, and in a StepModel row for the current date.
 * startSensor prefers the hardware step detector and otherwise infers steps from jumps in
 * accelerometer Y. A non-null sensorManager makes later startSensor calls return at once, so
 * listeners are registered once per instance. Each step runs in the same order: read the total,
 * add, write it back, post it, then save it.
 */
package com.dorlarex.libui.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dorlarex.libui.db.model.StepModel;
import com.dorlarex.libui.event.StepEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.litepal.LitePal;

public class SportHelper {
    private static SportHelper instance;
    private SensorManager sensorManager;
    /**
     * Holds the previous accelerometer Y sample once the first reading has arrived; only that
     * listener reads or writes it.
     */
    private float lastAccelY = Float.NaN;


    public static String formatDistance(int steps) {
        //每步距离
        float distance = 0.04f;
        // The float product reaches BigDecimal through its exact double value, then rounds to one
        // decimal place; for example 1234 steps gives about 49.36, returned as "49.4", and 0 steps
        // gives "0.0".
        BigDecimal decimal = new BigDecimal(distance * steps);
        BigDecimal result = decimal.setScale(1, RoundingMode.HALF_UP);
        return result.toString();
    }

    public static SportHelper getInstance() {
        if (instance == null) {
            instance = new SportHelper();
        }
        return instance;
    }

    private SportHelper() {

    }

    /**
     * 检查是否有活动权限
     *
     * @param context 上下文
     * @return true：有活动权限 false：没有权限
     */
    public static boolean hasActivityPermission(Context context) {
        // Below Android 10 (API 29) ACTIVITY_RECOGNITION is not a runtime permission, so true is
        // returned without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }

    public void startSensor(Context context) {
        if (sensorManager == null) {
            Log.d("SportHelper", "getSportData: 添加传感器监听");
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            if (sensor == null){
                // 没有运动传感器,使用加速计
                Sensor accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                sensorManager.registerListener(new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                            // 可以用 X、Y、Z 加速度推算步数
                            float y = event.values[1];
                            // A change of more than 5 in Y between consecutive readings counts as
                            // one step. lastAccelY starts at NaN, which compares false, so the
                            // first reading only sets the baseline.
                            if (Math.abs(y - lastAccelY) > 5) {
                                // Example: Y moving from 2.0 to 8.5 is a jump of 6.5, so a stored
                                // total of 120 becomes 121.
                                int stepNumber = SpUtils.getInt(context, "sp_step_number") + 1;
                                Log.d("SportHelper", "onSensorChanged: 运动步数 = " + stepNumber);
                                SpUtils.putInt(context, "sp_step_number", stepNumber);
                                EventBus.getInstance().post(new StepEvent(stepNumber));
                                saveSteps(context, stepNumber);
                            }
                            // Set after every reading, counted or not, so a change that never
                            // exceeds 5 between two samples is never counted, however far it
                            // drifts.
                            lastAccelY = y;
                        }
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {

                    }
                }, accel, SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                sensorManager.registerListener(new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        //event.values[0]是float类型的,为1次步数,每次+1
                        int stepNumberTemp = (int) event.values[0];
                        Log.d("SportHelper", "onSensorChanged: 运动步数 = " + stepNumberTemp);
                        // The stored total is what goes out, not the event value; with 120 stored
                        // and values[0] of 1.0, 121 is written, posted and saved.
                        int stepNumber = SpUtils.getInt(context, "sp_step_number") + stepNumberTemp;
                        SpUtils.putInt(context, "sp_step_number", stepNumber);
                        EventBus.getInstance().post(new StepEvent(stepNumber));
                        saveSteps(context, stepNumber);
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                        //精度改变回调
                        Log.d("SportHelper", "onAccuracyChanged: onAccuracyChanged = " + accuracy);
                    }
                }, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    private void saveSteps(Context context, int stepNumber) {
        // Looks up rows whose date equals DateUtils.getCurrentDate(); only the first match is
        // updated, so one row per date is expected.
        List<StepModel> stepModels = LitePal.where("date = ?", DateUtils.getCurrentDate()).find(StepModel.class);
        if (stepModels != null && stepModels.size() > 0) {
            StepModel stepModel = stepModels.get(0);
            stepModel.steps = stepNumber;
            stepModel.save();
        }else {
            StepModel stepModel = new StepModel();
            stepModel.date = DateUtils.getCurrentDate();
            stepModel.dayOfWeek = DateUtils.getDayOfWeek();
            stepModel.steps = stepNumber;
            stepModel.save();
        }
    }
}
