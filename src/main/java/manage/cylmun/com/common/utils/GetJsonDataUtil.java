/*
 * Reads a whole text file from the app's assets into one String.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getResources().getAssets();
            BufferedReader bf = null;
            InputStream in = assetManager.open(fileName);
            InputStreamReader inputReader = new InputStreamReader(in);
            bf = new BufferedReader(inputReader);

            String line;

            // Lines are joined without their line breaks, which is harmless for JSON but removes
            // the newlines from any other text.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            inputReader.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
