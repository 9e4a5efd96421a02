/*
 * Reads JSON text from app assets and turns a JSON array into a list of objects with Gson.
 * getJsonStr loads an asset into one string. fromJsonFile feeds that string to the array parser
 * and lets parse errors propagate. fromJsonArray parses a caller-given string and swallows any
 * failure.
 */
package manage.cylmun.com.ui.daixaidan.views;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonReadUtil {
    /**
     * If the asset cannot be opened or read, the IOException is caught and whatever text was read
     * so far is returned.
     */
    public static String getJsonStr(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader reader = null;
        try {
            InputStream stream = assetManager.open(fileName);
            reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            // readLine strips line endings, so lines are joined with no separator. JSON whose
            // string values span lines loses those line breaks.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException ex) {

        }
        return stringBuilder.toString();
    }

    /**
     * The file's top level must be a JSON array; otherwise getAsJsonArray throws, and nothing here
     * catches it.
     */
    public static <T> List<T> fromJsonFile(Context context, String fileName, Class<T> cls) {
        String jsonstr = getJsonStr(context, fileName);
        JsonParser parse = new JsonParser();  //创建json解析器
        // Each array element is mapped separately to cls. An element that does not fit cls makes
        // Gson throw mid-loop.
        JsonArray jsonArray = parse.parse(jsonstr).getAsJsonArray();  //创建jsonArray数组，将 json字符串添加到数组中
        List<T> list = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            list.add(new Gson().fromJson(jsonElement, cls));
        }
        return list;
    }

    /**
     * Any exception ends the loop early, and the elements parsed before it are still returned. Bad
     * input therefore yields an empty or partial list, never an exception.
     */
    public static <T> List<T> fromJsonArray(String jsonstr, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            JsonParser parse = new JsonParser();  //创建json解析器
            JsonArray jsonArray = parse.parse(jsonstr).getAsJsonArray();  //创建jsonArray数组，将 json字符串添加到数组中

            for (JsonElement jsonElement : jsonArray) {
                list.add(new Gson().fromJson(jsonElement, cls));
            }
        } catch (Exception e) {

        }
        return list;
    }
}
