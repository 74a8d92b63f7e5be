/*
 * Immutable username and password pair with value equality. Two instances are equal when each
 * field matches or is null on both sides, and hashCode combines the same fields, so equal pairs
 * always hash alike.
 */
package app.webview.client;

public class HttpAuthCredentials {
    public final String password;
    public final String username;

    public HttpAuthCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpAuthCredentials)) {
            return false;
        }
        HttpAuthCredentials httpAuthCredentials = (HttpAuthCredentials) obj;
        String username = this.username;
        // Username is compared first; a mismatch returns false without looking at the passwords.
        if (username != null) {
            if (!username.equals(httpAuthCredentials.username)) {
                return false;
            }
        } else if (httpAuthCredentials.username != null) {
            return false;
        }
        String password = this.password;
        String otherPassword = httpAuthCredentials.password;
        if (password != null) {
            return password.equals(otherPassword);
        }
        return otherPassword == null;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String username = this.username;
        int i = 0;
        // The hash is 31 times the username hash plus the password hash, with null counting as 0.
        // For example, two null fields give 0, and a null username with password "a" gives
        // "a".hashCode().
        int hashCode = (username != null ? username.hashCode() : 0) * 31;
        String password = this.password;
        if (password != null) {
            i = password.hashCode();
        }
        return hashCode + i;
    }
}
