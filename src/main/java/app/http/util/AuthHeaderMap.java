/*
 * Header map preset with a Basic Authorization entry built from the given credentials string,
 * which is used as given.
 */
package app.http.util;

import java.util.HashMap;

public final class AuthHeaderMap extends HashMap<String, String> {

      public final String credentials;

      public AuthHeaderMap(String credentials) {
          this.credentials = credentials;
          put("Authorization", "Basic "+credentials);
      }

}
