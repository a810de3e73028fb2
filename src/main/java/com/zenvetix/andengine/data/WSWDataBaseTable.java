/*
 * Shared name and CREATE statement for the GPU table, which has an integer primary key ID and a
 * non-null integer gpu column.
 */
package com.zenvetix.andengine.data;

/**
 * 功 能：数据表信息
 */
public class WSWDataBaseTable {

	protected static final String DATABASE_GPU_TABLENAME = "GPUDB";

	protected static final String DATABASE_GPU_CREATE = "Create table "
			+ DATABASE_GPU_TABLENAME
			+ "(ID integer not null primary key,gpu integer not null)";
}
