package com.zenvetix.en.gm.sanguo.defenderscreed.common;

/**
 * Has no members.
 */
public class JiSuan
{
}
