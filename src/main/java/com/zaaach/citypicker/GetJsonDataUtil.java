/*
 * Reads a whole asset file into a String decoded as UTF-8, printing and returning it; on any
 * failure the stack trace is printed and an empty string is returned.
 */
package com.zaaach.citypicker;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * 获取assets中的JSON文本
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        String text = "";
        try {
            //获得assets资源管理器
            AssetManager assetManager = context.getAssets();
            //使用IO流读取json文件内容
            InputStream inputStream = null;
            try {
                 inputStream = assetManager.open(fileName);
                // The buffer is sized from available() and filled by a single read call.
                byte[] bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                text = new String(bytes, "utf-8");
                inputStream.close();
            }catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(text);
        return text;
    }
}
