package io.fotoapparat.log;

import android.content.Context;
import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;

/** Stand-in for Fotoapparat's loggers (io.fotoapparat.log.LoggersKt). */
public final class LoggersKt {
    private LoggersKt() {
    }

    /** Writes each message to every given logger. */
    public static Logger loggers(final Logger... loggers) {
        return message -> {
            for (Logger logger : loggers) {
                logger.log(message);
            }
        };
    }

    /** Writes to logcat under the tag "Fotoapparat". */
    public static Logger logcat() {
        return message -> Log.d("Fotoapparat", message);
    }

    /** Appends to "fotoapparat.log" in the app's external files folder (the files folder if none). */
    public static Logger fileLogger(Context context) {
        final java.io.File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        return message -> {
            try (FileWriter writer = new FileWriter(new java.io.File(dir, "fotoapparat.log"), true)) {
                writer.write(message + "\n");
            } catch (IOException e) {
                Log.e("Fotoapparat", "can not write the log file", e);
            }
        };
    }
}
