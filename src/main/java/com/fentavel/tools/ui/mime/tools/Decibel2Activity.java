/*
 * Measures microphone loudness on a background thread while the screen is in front. onResume
 * starts a new reader and onPause clears the reader field; the loop stops once the field no longer
 * holds its own thread. Each buffer read becomes one level, posted to the main thread, where show
 * keeps the running maximum and average.
 */
package com.fentavel.tools.ui.mime.tools;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.fentavel.tools.databinding.ActivityDecibelBinding;
import com.vtb.cejuceliang.R;

import java.util.Locale;

/**
 * 分贝仪: reads the microphone while shown and shows the current, highest and average level.
 */
public class Decibel2Activity extends ToolActivity<ActivityDecibelBinding> {
    private static final int RATE = 44100;
    /**
     * Volatile, so the reading thread sees the change made by onPause. A thread started by a later
     * onResume also ends the old one.
     */
    private volatile Thread reader;
    private double max;
    private double sum;
    private int count;

    @Override
    protected int layoutId() {
        return R.layout.activity_decibel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        reader = new Thread(this::record);
        reader.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reader = null;
    }

    /** Runs until onPause replaces this thread; each buffer's level goes to the screen. */
    private void record() {
        int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        // The buffer size is in bytes, and each 16-bit sample takes two.
        short[] buffer = new short[size / 2];
        record.startRecording();
        while (reader == Thread.currentThread()) {
            int n = record.read(buffer, 0, buffer.length);
            double square = 0;
            for (int i = 0; i < n; i++) {
                // Each square is at most 32768², which still fits an int before it is added to the
                // double.
                square += buffer[i] * buffer[i];
            }
            if (n > 0) {
                // 20·log10 of the RMS amplitude; silence counts as 0 dB.
                double db = 20 * Math.log10(Math.max(1, Math.sqrt(square / n)));
                // Each posted task carries its own db value.
                runOnUiThread(() -> show(db));
            }
        }
        record.stop();
        record.release();
    }

    private void show(double db) {
        // max, sum and count change only on the main thread and are never reset, so the figures
        // cover every resume of this screen.
        max = Math.max(max, db);
        sum += db;
        count++;
        binding.tvCurrent.setText(String.format(Locale.US, "%.1f dB", db));
        binding.tvStats.setText(String.format(Locale.US, "最高 %.1f dB   平均 %.1f dB", max, sum / count));
    }
}
