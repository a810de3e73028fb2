/*
 * Empty marker interface that declares nothing for implementers to provide.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.buff;

public interface IBaseBuff
{
}
