/*
 * Consumer that stores each list it receives in the owner repository's cache map under the owner's
 * cacheKey. Each call replaces whatever list was stored earlier under that key.
 */
package app.cache.content.index;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;
import java.util.Map;

public final class ResultMapPutter implements Consumer {
  public final CurriculumWithCategoryRepository owner;

  @Override
  public final void accept(Object obj) {
    List list = (List) obj;
    Map cache = owner.cache;
    String key = owner.cacheKey;
    cache.put(key, list);
  }

  public ResultMapPutter(CurriculumWithCategoryRepository owner) {
    this.owner = owner;
  }
}
