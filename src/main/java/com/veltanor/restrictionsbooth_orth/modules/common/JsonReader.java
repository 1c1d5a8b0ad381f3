/*
 * Downloads the body at a URL and parses it as one JSON object: the stream is decoded as UTF-8,
 * read to its end into a string and closed in a finally block, so it is released even when reading
 * or parsing throws.
 */
package com.veltanor.restrictionsbooth_orth.modules.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonReader
{
    private static String readAll(Reader rd) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        int cp;
        // Reads one character at a time until read returns -1 at end of stream.
        while((cp = rd.read()) != -1)
        {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    public static JSONObject readJsonFromUrl(String url) throws IOException, JSONException
    {
        InputStream is = new URL(url).openStream();
        try
        {
            BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
            String jsonText = readAll(rd);
            return new JSONObject(jsonText);
        } finally
        {
            is.close();
        }
    }
}
