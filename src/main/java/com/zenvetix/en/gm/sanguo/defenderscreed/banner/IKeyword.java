package com.zenvetix.en.gm.sanguo.defenderscreed.banner;

import java.util.ArrayList;

/**
 * A source of ad keywords read in rotation; nextKeyword is expected to wrap around rather than run
 * out.
 */
public interface IKeyword {
    public String currentKeyword();
    public String nextKeyword();
    
    /**
     * Reinitialize the repository and reset the iterator (cur keyword).
     * @return true if keywords successfully reinitialized; false otherwise.
     */
    public boolean changeKeywordRepository();
    
    /**
     * initialize the collection of keywords from the repository.
     * 
     * Conditions for correct use of this method:
     * 1. <i>MUST</i> set _keywordSupplied.
     * 2. <i>MUST</i> construct the _cur iterator correctly. 
     */
    public void getKeywordRepository();
    
    /**
     * Returns the live list, so changes made by the caller affect the rotation.
     */
    public ArrayList<String> getKeywords();
    public boolean isKeywordSupplied();
}
