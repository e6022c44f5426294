/*
 * Rewrites a Retrofit JSON response body before the Gson adapter turns it into T. The body is read
 * once as text and parsed as an object, and its "status" field picks the path. A numeric status
 * other than 1 sets data to JSON null. Status 1 with an empty data string nulls data through a
 * string-map round trip. A string status of "success" re-serialises the tree, and any other body
 * passes through unchanged.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 *  OKHttp接口返回json数据转化为map对象
 */
public class CustomResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {//只有在数据返回后，才会走这里。
        String response;
        //首先解析返回的数据

        try {
            // string() consumes the body, which cannot be read twice.
            response = value.string();
            JsonParser jsonParser = new JsonParser();
            // A body without a top-level object, or without a status key, fails here or on the
            // next line, and that RuntimeException is rethrown unchanged.
            JsonObject jsonObject = jsonParser.parse(response).getAsJsonObject();
            // toString of a string primitive keeps its quotes, so only unquoted non-negative
            // integers match. A status of "1" goes to the next branch.
            if(jsonObject.get("status").toString().matches("[0-9]+")) {
                JSONObject jsonObjectReturn = new JSONObject(response);
                int status = jsonObjectReturn.optInt("status");
                // optString also gives "" when data is absent, so such bodies take the map branch.
                String data = jsonObjectReturn.optString("data");
                if (status != 1) {
                    // The parsed tree keeps every top-level value as it is; only data is replaced.
                    jsonObject.add("data", JsonNull.INSTANCE);//当失败时直接将data格式化为null值，以便保证与实体类的data一致
                    response = gson.toJson(jsonObject);
                } else if ("".equals(data)) {
                    // Map<String,String> turns every top-level value into a JSON string, so status
                    // 1 is written back as "1". A nested object in any field makes this parse
                    // throw.
                    Map<String, String> returnMap = gson.fromJson(response, new TypeToken<Map<String, String>>() {
                    }.getType());
                    returnMap.put("data", null);//当data为空值时直接将data格式化为null值，以便保证与实体类的data一致
                    response = gson.toJson(returnMap);
                }
            }else if("success".equals(jsonObject.get("status").getAsString())){
                // The parsed tree keeps numbers as written, so 1 stays 1.
                response = gson.toJson(jsonObject);
            }
            return adapter.fromJson(response);

        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Other checked failures surface as a RuntimeException carrying the cause. The body is
            // closed in all cases.
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            value.close();
        }
    }
}
