/*
 * Reads the destination.json asset once, parses it with fastjson into a map from string key to
 * Destination, and keeps that map in a static field so every later call returns the same instance.
 */
package com.zenterix.zyd.medical.util;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.bean.Destination;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class DestinationLoader {

    /**
     * Null until the first getDestinations call and never cleared afterwards.
     */
    private static HashMap<String, Destination> destinationMap;

    public static HashMap<String, Destination> getDestinations() {
        if (destinationMap == null) {
            String json = readAsset("destination.json");
            destinationMap = JSON.parseObject(json, new TypeReference<HashMap<String, Destination>>() {
            }.getType());
        }
        return destinationMap;
    }

    /**
     * Reads the whole asset as text through the application's AssetManager, decoding with the
     * platform default charset.
     */
    private static String readAsset(String fileName) {
        AssetManager assetManager = MyApplication.getInstance().getResources().getAssets();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            inputStream = assetManager.open(fileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line terminators and none are added back, so the lines are joined
                // with nothing between them.
                stringBuffer.append(line);
            }
        } catch (IOException e) {
            // On a read failure the error is only printed and whatever text was read so far is
            // returned.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuffer.toString();
    }
}
