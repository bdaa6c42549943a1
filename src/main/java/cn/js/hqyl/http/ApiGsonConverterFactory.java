package cn.js.hqyl.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every response through ApiGsonResponseBodyCoverter, so an envelope that reports failure
 * becomes an ApiException. Request bodies are left to the next factory (GsonConverterFactory).
 */
public final class ApiGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static ApiGsonConverterFactory create() {
        return create(new Gson());
    }

    public static ApiGsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new ApiGsonConverterFactory(gson);
    }

    private ApiGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ApiGsonResponseBodyCoverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
