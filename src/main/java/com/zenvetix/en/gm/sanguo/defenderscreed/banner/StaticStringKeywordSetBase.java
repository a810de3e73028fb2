/*
 * Turns a delimited string from the subclass's getString into a list of keywords and hands them
 * out one at a time in a loop. The constructor fills the list at once, so getString runs before
 * any subclass constructor body. A subclass returning a literal, as in AdMobAD, is not affected by
 * this. nextKeyword walks an iterator over the list and starts again at the first keyword after
 * the last one.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.banner;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class StaticStringKeywordSetBase implements IKeyword{
    private final int INIT_KEYWORDS = 20;

    private boolean _keywordSupplied;
    private String _currentKeyword;
    private ArrayList<String> _keywords;
    private String _sep;
    private Iterator<String> _cur = null;

    public StaticStringKeywordSetBase(String separator)
    {
       _keywords = new ArrayList<String>(INIT_KEYWORDS);
       _sep = separator;
       _keywordSupplied = false;

       getKeywordRepository();
    }

    public abstract String getString();

    @Override
    public boolean changeKeywordRepository() {
       // The list must be cleared first because getKeywordRepository only appends; without this,
       // every keyword would appear twice.
       _keywords.clear();
       _cur = null;
       getKeywordRepository();
       return _keywordSupplied;
    }

    @Override
    public String currentKeyword() {
      return _currentKeyword;
    }

    @Override
    public void getKeywordRepository() {
       assert _sep != null;
       // split takes a regular expression, so a separator with regex meaning must be escaped; "#"
       // is literal. Trailing empty pieces are dropped.
       String [] k = getString().split(_sep);
       for (int i = 0; i < k.length; i++) {
          Log.d("Keys", "keyword added as " + k[i]);
          _keywords.add(k[i]);
       }
       _keywordSupplied = true;
       _cur = _keywords.iterator();

    }

    @Override
    public ArrayList<String> getKeywords() {
      return _keywords;
    }

    @Override
    public boolean isKeywordSupplied() {
      return _keywordSupplied;
    }

    @Override
    public String nextKeyword() {
       String nk = null;
       if (_cur != null && _cur.hasNext()) {
          nk = _cur.next();
          _currentKeyword = nk;
          return nk;
       }
       // Reset if out of keywords
       _cur = _keywords.iterator();
       if (_cur != null && _cur.hasNext()) {
          nk = _cur.next();
          _currentKeyword = nk;
       }
       return nk;
    }
}
