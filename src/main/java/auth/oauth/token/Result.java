/*
 * Base of every outcome that a task returns; each result keeps the HTTP response it came from,
 * typed by the subclass. ExceptionResult, ErrorResult and SuccessResult match the three kinds of
 * HTTP response. The error and success constructors pass their response headers through
 * HeaderParser. HeaderParser reads only the Date header: it parses the first value as a GMT date
 * and logs a message when parsing fails.
 */
package auth.oauth.token;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import app.auth.core.Logger;
import t.b.a.a.g.http.HttpResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * hold simple response.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class Result<T extends HttpResponse> {

  ////==============================================================

  public final T response;

  public Result(T response) {
    this.response = response;
  }

  ////==============================================================

  public static class HeaderParser {

    public static class Headers {
      public Date date;
    }

    /**
     * Expects a raw map from String names to Lists of Strings; keys and values are cast, so any
     * other type throws ClassCastException. A null or empty map yields headers with no date. Only
     * the exact, case-sensitive key "Date" is read.
     */
    public static HeaderParser parse(Map headersParam) {
      Headers headers = new Headers();

      if (headersParam != null && headersParam.size() != 0) {
        for (Object key : headersParam.keySet()) {
          List value = (List)headersParam.get(key);
          String headerName = (String) key;
          if ("Date".equals(headerName)) {
            Date date = null;
            try {
              if (value != null && value.size() != 0) {
                String dateText = (String)value.get(0);
                // The pattern expects an abbreviated weekday, a comma, the day, an abbreviated
                // month, a four-digit year, the time and a zone. Locale.US keeps the English day
                // and month names parseable on devices whose default locale is different.
                String pattern = "EEE',' dd' 'MMM' 'yyyy HH':'mm':'ss zzz";
                Locale locale = Locale.US;
                TimeZone timeZone = TimeZone.getTimeZone("GMT");
                if (!TextUtils.isEmpty(pattern) && !TextUtils.isEmpty(dateText)) {
                  SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
                  format.setTimeZone(timeZone);
                  format.setCalendar(new GregorianCalendar());
                  // On ParseException the message is logged and the date stays null instead of
                  // failing the result.
                  date = format.parse(dateText);
                }
              }
            } catch (ParseException e) {
              Logger.logError("###", e.getMessage(), e);
            }
            headers.date = date;

          } else {
            // ignore, other headers.
          }
        }
      }
      HeaderParser parser = new HeaderParser(headers);

      return parser;
    }

    ////------------------------------------------------------------

    public HeaderParser(Headers headers) {
    }
  }

  /**
   * call Request but error and return response.
   */
  public static class ExceptionResult extends Result<HttpResponse.ExceptionResponse> {
    public ExceptionResult(HttpResponse.ExceptionResponse response) {
      super(response);
    }
  }

  /**
   * call but response is error.
   */
  public static class ErrorResult extends Result<HttpResponse.ErrorResponse> {
    /**
     * The headers are parsed during construction, so the response must be non-null or reading
     * response.headers throws NullPointerException.
     */
    public ErrorResult(HttpResponse.ErrorResponse response) {
      super(response);

      // parse header.
      HeaderParser.parse(response.headers);
    }
  }

  /**
   * call but response is success.
   */
  public static class SuccessResult extends Result<HttpResponse.SuccessResponse> {
    /**
     * As with ErrorResult, a null response throws here because its headers are read at once.
     */
    public SuccessResult(HttpResponse.SuccessResponse response) {
      super(response);

      // parse header.
      HeaderParser.parse(response.headers);
    }
  }
}
