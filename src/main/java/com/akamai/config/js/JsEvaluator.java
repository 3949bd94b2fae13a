/*
 * Each expression is resolved from one of three optional sources set beforehand: a params table, a
 * media resource, and an app context. evaluate scans the matches left to right and rebuilds the
 * string with appendReplacement and appendTail. If media or the context is unset, its expressions
 * stay as written, and startEval and finishEval do nothing.
 */
package com.akamai.config.js;

import android.content.Context;

import com.akamai.media.elements.MediaResource;
import com.akamai.parser.feed.FeedParser;
import com.akamai.utils.Utils;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands the expressions of configuration strings, written #{expr}: "params.NAME" (the configuration's params),
 * "media.PATH" (the media resource's metadata), "app.name", "app.version", "app.package" and "now". An expression
 * that has no value stays as written.
 */
public class JsEvaluator {
    /**
     * Only letters, digits, underscores and dots are allowed inside #{ }; text such as #{a b} does
     * not match and is left untouched.
     */
    private static final Pattern EXPRESSION = Pattern.compile("#\\{([a-zA-Z0-9_.]+)\\}");

    private Hashtable<String, Object> params = new Hashtable<>();
    private MediaResource media;
    private Context app;

    public static boolean containsJSExpression(String value) {
        return value != null && EXPRESSION.matcher(value).find();
    }

    public void createParamsJS(Hashtable<String, Object> params) {
        // A null table is replaced with an empty one, so lookups never meet a null table.
        this.params = params == null ? new Hashtable<String, Object>() : params;
    }

    public void createMediaJS(MediaResource media) {
        this.media = media;
    }

    public void createAppJS(Context context) {
        this.app = context;
    }

    public void startEval() {
    }

    public void finishEval() {
    }

    /**
     * value must not be null, since Pattern.matcher throws on null. Example:
     * "id=#{params.id}&x=#{foo}" with param id=7 gives "id=7&x=#{foo}".
     */
    public String evaluate(String value) {
        Matcher m = EXPRESSION.matcher(value);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String result = valueOf(m.group(1));
            // quoteReplacement keeps $ and \ in a value literal; without it they would be read as
            // group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(result == null ? m.group() : result));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private String valueOf(String expr) {
        if (expr.equals("now")) {
            return String.valueOf(System.currentTimeMillis());
        } else if (expr.startsWith("params.")) {
            // The seven characters of "params." are dropped, so "params.id" looks up the key "id".
            Object v = params.get(expr.substring(7));
            return v == null ? null : v.toString();
        } else if (expr.startsWith("media.") && media != null) {
            // The whole expression, including the media. prefix, is passed as the path.
            return FeedParser.getStringPropertyByPath(expr, media);
        } else if (app != null && expr.equals("app.name")) {
            return Utils.getApplicationName(app);
        } else if (app != null && expr.equals("app.version")) {
            return Utils.getApplicationVersion(app);
        } else if (app != null && expr.equals("app.package")) {
            return app.getPackageName();
        }
        return null;
    }
}
