/*
 * Turns an HTTP response body into a T for Retrofit after checking the server's status envelope.
 * convert accepts two envelope shapes: one keyed by code, message and result, the other by state,
 * stateInfo and resInfo. Either shape is reduced to a status code, a message, a payload string and
 * an error string. A zero code with a usable payload lets the adapter decode the whole body;
 * otherwise the body is closed and an ApiException is thrown.
 */
package cn.js.hqyl.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ApiGsonResponseBodyCoverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    ApiGsonResponseBodyCoverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body can be consumed only once, so it is kept as a string and reused for both the
        // envelope check and the final decode.
        String jsonString = value.string();
        Log.e("HTTP_RESULT", "length=" + jsonString.length());

        JsonParser parser = new JsonParser();
        // The body must be a JSON object carrying the status and message keys. Anything else fails
        // here or at the getAs calls with an ordinary exception rather than an ApiException.
        JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();

        int code;
        String message, resultStr = null,error="";
        // A body without a state key is treated as the code/message/result shape. The else branch
        // repeats the same logic for state/stateInfo/resInfo.
        if (jsonObject.get("state") == null){
            code = jsonObject.get("code").getAsInt();
            message = jsonObject.get("message").getAsString();
            if (jsonObject.has("result")) {
                JsonElement resultE = jsonObject.get("result");
                if (code == 0) {

                    if (jsonObject.get("result").toString() != null) {
                        String resultJson = jsonObject.get("result").toString();
                        resultE = new JsonParser().parse(resultJson);
                        // On success the payload is re-serialized according to its kind. A JSON
                        // null payload leaves resultStr null, which later counts as failure.
                        if (resultE.isJsonArray()) {
                            resultStr = gson.toJson(resultE.getAsJsonArray());
                        } else if (resultE.isJsonObject()) {
                            resultStr = gson.toJson(resultE.getAsJsonObject());
                        } else if (resultE.isJsonPrimitive()) {
                            resultStr = gson.toJson(resultE.getAsJsonPrimitive());
                        } else if (resultE.isJsonNull()) {
                        } else {
                            resultStr = "";
                        }
                    }
                } else {
                    // On a non-zero code the payload text becomes the error detail, and resultStr
                    // is set to empty.
                    if (resultE == null) {
                        resultStr = "";
                    } else {
                        error = jsonObject.get("result").toString();
                        resultStr = "";
                    }
                }
            }
        }else{
            code = jsonObject.get("state").getAsInt();
            message = jsonObject.get("stateInfo").getAsString();
            if (jsonObject.has("resInfo")) {
                JsonElement resultE = jsonObject.get("resInfo");
                if (code == 0) {

                    if (jsonObject.get("resInfo").toString() != null) {
                        String resultJson = jsonObject.get("resInfo").toString();
                        resultE = new JsonParser().parse(resultJson);
                        if (resultE.isJsonArray()) {
                            resultStr = gson.toJson(resultE.getAsJsonArray());
                        } else if (resultE.isJsonObject()) {
                            resultStr = gson.toJson(resultE.getAsJsonObject());
                        } else if (resultE.isJsonPrimitive()) {
                            resultStr = gson.toJson(resultE.getAsJsonPrimitive());
                        } else if (resultE.isJsonNull()) {
                        } else {
                            resultStr = "";
                        }
                    }
                } else {
                    if (resultE == null) {
                        resultStr = "";
                    } else {
                        error = jsonObject.get("resInfo").toString();
                        resultStr = "";
                    }
                }
            }
        }
        //下面使系统提供的处理方式
        Charset charset = UTF_8;
        //从contentType中获取Charset
        MediaType contentType = value.contentType();
        if (contentType != null) {
            // The already decoded string is re-encoded and read back with this same charset, which
            // defaults to UTF-8 when the content type names none.
            charset = contentType.charset(UTF_8);
        }
        // Success needs code 0 and a payload that is not absent, not JSON null and not an empty
        // object. For example, {"code":0,"message":"ok","result":{}} ends in an ApiException with
        // code 0 and an empty error string.
        if (code == 0 && resultStr != null && !TextUtils.equals("{}",resultStr)) {
            InputStream inputStream = new ByteArrayInputStream(jsonString.getBytes(charset));
            //创建一个新的Reader
            Reader reader = new InputStreamReader(inputStream, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            jsonReader.setLenient(true);
            // The adapter reads the whole envelope, not only the payload, so T must model the
            // outer object. Lenient mode lets it accept loosely formed JSON.
            return adapter.read(jsonReader);
        } else {
            value.close();
            throw new ApiException(message, code,error);
        }
    }
}
