package app.inapp.dialog;

/**
 * The markup API's answer for an HTML in-app message: {"success": ..., "data": {"payload":
 * {"html": ...}}}.
 */
public final class MarkupResponse {
    private MarkupResponse() {
    }

    public static final class ResponseData {
        public boolean success = false;
        public final Data data = new Data();
    }

    public static final class Data {
        public final Payload payload = new Payload();
    }

    public static final class Payload {
        public String html = "";
    }
}
