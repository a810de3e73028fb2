package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import java.util.ArrayList;

/**
 * Static lookup table of the wave lists for each battle and checkpoint. It has no state, and each
 * call builds and returns a new list.
 */
public final class WeiWaveConfigs {

	/**
	 * Returns the waves for one checkpoint, in list order. Both arguments are 1-based. Battle 1 to
	 * 8 with checkpoint 1 to 8 selects one of the 64 tables. Any other pair, including a
	 * checkpoint above 8 or zero or negative values, yields an empty list rather than an
	 * exception. Callers must handle an empty result.
	 */
	public static ArrayList<WeiWaveInfo> getSendHardWeis(int battle, int checkPoint) {
		// A new ArrayList and new int arrays are made on every call, so a caller may change the
		// returned list or its arrays without affecting later calls.
		ArrayList<WeiWaveInfo> waveList = new ArrayList<WeiWaveInfo>();
		// eight checkpoints per battle
		switch((battle-1)*8+(checkPoint-1)) {
		// Battle 1, checkpoint 1. Within every case the last entry carries the longest id list and
		// the largest fourth argument of that case. Keep it last if waves are added, since the
		// order of add() is the order returned.
		case 0 : {
            int[] clothList1={1};
            waveList.add(new WeiWaveInfo(12,clothList1,10,2000,2));
            int[] clothList2={1};
            waveList.add(new WeiWaveInfo(12,clothList2,10,3000,2));
            int[] clothList3={2};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2000,1));
            int[] clothList4={1};
            waveList.add(new WeiWaveInfo(12,clothList4,10,1200,1));
            int[] clothList5={3};
            waveList.add(new WeiWaveInfo(12,clothList5,8,3000,1));
            int[] clothList6={1};
            waveList.add(new WeiWaveInfo(12,clothList6,8,1500,1));
            int[] clothList7={1};
            waveList.add(new WeiWaveInfo(12,clothList7,8,1500,1));
            int[] clothList8={1};
            waveList.add(new WeiWaveInfo(12,clothList8,8,1500,1));
            int[] clothList9={2};
            waveList.add(new WeiWaveInfo(12,clothList9,8,2000,1));
            // This 19-id list is repeated verbatim as the last entry of cases 0 through 36. From
            // case 37 on, the final list drops 2 and 3 and holds 17 ids.
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,8000,1));
            }
            break;
		// Battle 1, checkpoint 2. Here the id lists can hold more than one value, for example
		// {0,1}.
		case 1 : {
            int[] clothList1={0,1};
            waveList.add(new WeiWaveInfo(12,clothList1,10,2300,2));
            int[] clothList2={1,3};
            waveList.add(new WeiWaveInfo(12,clothList2,10,3500,2));
            int[] clothList3={1};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2300,1));
            int[] clothList4={2};
            waveList.add(new WeiWaveInfo(12,clothList4,10,2000,1));
            int[] clothList5={10};
            waveList.add(new WeiWaveInfo(12,clothList5,12,1500,1));
            int[] clothList6={1};
            waveList.add(new WeiWaveInfo(12,clothList6,8,1500,1));
            int[] clothList7={1};
            waveList.add(new WeiWaveInfo(12,clothList7,8,1500,1));
            int[] clothList8={10};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1500,1));
            int[] clothList9={2};
            waveList.add(new WeiWaveInfo(12,clothList9,10,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,8000,1));
            }
            break;
		case 2 : {
            int[] clothList1={0,1};
            waveList.add(new WeiWaveInfo(12,clothList1,10,2500,2));
            int[] clothList2={1,3};
            waveList.add(new WeiWaveInfo(12,clothList2,10,3800,2));
            int[] clothList3={2};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2500,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,12,2000,1));
            int[] clothList5={2};
            waveList.add(new WeiWaveInfo(12,clothList5,10,1200,1));
            int[] clothList6={1};
            waveList.add(new WeiWaveInfo(12,clothList6,10,1200,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,1800,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,1800,1));
            int[] clothList9={10};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,8500,1));
            }
            break;
		// Battle 1, checkpoint 4. This is the first case with a four-digit id, 1004. Such ids
		// appear only as a single-element list with a last argument of 1.
		case 3 : {
            int[] clothList1={0,3};
            waveList.add(new WeiWaveInfo(12,clothList1,10,2800,2));
            int[] clothList2={1004};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5500,1));
            int[] clothList3={1,3};
            waveList.add(new WeiWaveInfo(12,clothList3,10,4000,2));
            int[] clothList4={2};
            waveList.add(new WeiWaveInfo(12,clothList4,10,2800,2));
            int[] clothList5={10};
            waveList.add(new WeiWaveInfo(12,clothList5,12,2000,1));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,1500,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1500,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1500,1));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,8500,1));
            }
            break;
		// Battle 1, checkpoint 5. A last argument of 3 appears for the first time here.
		case 4 : {
            int[] clothList1={1,3};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3000,2));
            int[] clothList2={0,3,10};
            waveList.add(new WeiWaveInfo(12,clothList2,10,4300,3));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2800,2));
            int[] clothList4={20};
            // A fourth argument of 300 is the smallest value used anywhere in the table.
            waveList.add(new WeiWaveInfo(12,clothList4,13,300,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,12,700,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,12,1000,1));
            int[] clothList7={20};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1000,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9000,1));
            }
            break;
		case 5 : {
            int[] clothList1={20};
            waveList.add(new WeiWaveInfo(12,clothList1,13,300,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12,clothList2,12,700,1));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1000,1));
            int[] clothList4={1,3};
            waveList.add(new WeiWaveInfo(12,clothList4,10,3000,2));
            int[] clothList5={1,3,10};
            waveList.add(new WeiWaveInfo(12,clothList5,10,4500,3));
            int[] clothList6={10};
            waveList.add(new WeiWaveInfo(12,clothList6,10,3000,2));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,10,3000,2));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9000,1));
            }
            break;
		case 6 : {
            int[] clothList1={1,3};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3300,2));
            int[] clothList2={3,6,10};
            waveList.add(new WeiWaveInfo(12,clothList2,10,4800,3));
            int[] clothList3={1,10};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3300,2));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,13,1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,12,700,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,12,700,1));
            int[] clothList7={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList7,15,9500,1));
            }
            break;
		// Battle 1, checkpoint 8, the last key (7) of battle 1. Key 8 starts battle 2.
		case 7 : {
            int[] clothList1={1,3,10};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3500,3));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,15,1500,1));
            int[] clothList3={1004};
            waveList.add(new WeiWaveInfo(12,clothList3,15,5500,1));
            int[] clothList4={3,10,13};
            waveList.add(new WeiWaveInfo(12,clothList4,10,5000,3));
            int[] clothList5={2,10};
            waveList.add(new WeiWaveInfo(12,clothList5,10,3500,2));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2000,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9500,1));
            }
            break;
		// Battle 2, checkpoint 1, key 8 = (2-1)*8 + 0.
		case 8 : {
            int[] clothList1={20};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3800,3));
            int[] clothList2={20,13};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5000,3));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3800,3));
            int[] clothList4={0};
            waveList.add(new WeiWaveInfo(12,clothList4,10,1200,1));
            int[] clothList5={1};
            waveList.add(new WeiWaveInfo(12,clothList5,10,1200,1));
            int[] clothList6={2};
            waveList.add(new WeiWaveInfo(12,clothList6,10,1200,1));
            int[] clothList7={2};
            waveList.add(new WeiWaveInfo(12,clothList7,10,1200,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,1));
            }
            break;
		case 9 : {
            int[] clothList1={20};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3300,3));
            int[] clothList2={20,23,6};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5300,3));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3300,3));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,13,1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,12,700,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,12,700,1));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,13,1500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,1));
            }
            break;
		case 10 : {
            int[] clothList1={20};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3500,3));
            int[] clothList2={20,23,6};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5500,3));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3500,3));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,10,1000,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,10,1000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10500,1));
            }
            break;
		// Battle 2, checkpoint 4.
		case 11 : {
            int[] clothList1={23};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3800,3));
            int[] clothList2={2004};
            // Unlike almost every other entry, the first argument here is 0, not 12. The same
            // holds in cases 15, 19 and 23. Changing it to 12 would change what WeiWaveInfo
            // receives for this wave.
            waveList.add(new WeiWaveInfo(0,clothList2,8,5500,1));
            int[] clothList3={2, 23, 13};
            waveList.add(new WeiWaveInfo(12,clothList3,10,5800,3));
            int[] clothList4={23,0};
            waveList.add(new WeiWaveInfo(12,clothList4,10,3800,2));
            int[] clothList5={31};
            waveList.add(new WeiWaveInfo(12,clothList5,15,2000,1));
            int[] clothList6={23};
            waveList.add(new WeiWaveInfo(12,clothList6,12,1200,1));
            int[] clothList7={23};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1200,1));
            int[] clothList8={31};
            waveList.add(new WeiWaveInfo(12,clothList8,15,2000,1));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,10500,1));
            }
            break;
		// Battle 2, checkpoint 5.
		case 12 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,11,2500,1));
            int[] clothList2={2};
            waveList.add(new WeiWaveInfo(12,clothList2,10,1200,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,11,2500,1));
            int[] clothList4={20,23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4000,3));
            int[] clothList5={10,23,30};
            waveList.add(new WeiWaveInfo(12,clothList5,10,6000,3));
            int[] clothList6={23,1};
            waveList.add(new WeiWaveInfo(12,clothList6,10,4000,3));
            int[] clothList7={3};
            waveList.add(new WeiWaveInfo(12,clothList7,11,2500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,11000,1));
            }
            break;
		case 13 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,12,2500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12,clothList2,10,2500,1));
            int[] clothList3={6};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2500,1));
            int[] clothList4={20,23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4300,3));
            int[] clothList5={23,13,30};
            waveList.add(new WeiWaveInfo(12,clothList5,10,6300,3));
            int[] clothList6={26,2};
            waveList.add(new WeiWaveInfo(12,clothList6,10,4300,3));
            int[] clothList7={3};
            waveList.add(new WeiWaveInfo(12,clothList7,10,2500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,11000,1));
            }
            break;
		case 14 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,13,1500,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2500,1));
            int[] clothList4={23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4500,3));
            int[] clothList5={23,31};
            waveList.add(new WeiWaveInfo(12,clothList5,10,6500,3));
            int[] clothList6={26,10};
            waveList.add(new WeiWaveInfo(12,clothList6,10,4500,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,13,1500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,11500,1));
            }
            break;
		// Battle 2, checkpoint 8.
		case 15 : {
            int[] clothList1={30};
            waveList.add(new WeiWaveInfo(12,clothList1,15,1500,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,15,2000,1));
            int[] clothList3={6};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1500,1));
            int[] clothList4={1,23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4800,3));
            int[] clothList5={2004};
            // The first argument is 0 here as well, together with a last argument of 2 for a
            // four-digit id. This is the only single four-digit id entry whose last argument is
            // not 1.
            waveList.add(new WeiWaveInfo(0,clothList5,8,5500,2));
            int[] clothList6={26,31,36};
            waveList.add(new WeiWaveInfo(12,clothList6,10,7000,3));
            int[] clothList7={27,30};
            waveList.add(new WeiWaveInfo(12,clothList7,10,4800,3));
            int[] clothList8={6};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1500,1));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,11500,1));
            }
            break;
		// Battle 3, checkpoint 1, key 16.
		case 16 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,12,1500,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,1500,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,15,1500,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,4800,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,7000,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,4800,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,4800,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12000,1));
            }
            break;
		case 17 : {
            int[] clothList1={2};
            waveList.add(new WeiWaveInfo(12,clothList1,12,1200,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,15,2000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5000,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,7300,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,5000,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,5000,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12000,1));
            }
            break;
		case 18 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,15,1500,1));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5300,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,7500,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,5300,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,5300,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12500,1));
            }
            break;
		// Battle 3, checkpoint 4. This case has twelve entries, more than most cases.
		case 19 : {
            int[] clothList1={30};
            waveList.add(new WeiWaveInfo(12,clothList1,13,2000,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,15,2000,1));
            int[] clothList4={32};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5500,3));
            int[] clothList5={1005};
            // The first argument is 0 again for this four-digit id.
            waveList.add(new WeiWaveInfo(0,clothList5,8,7000,1));
            int[] clothList6={3,32};
            waveList.add(new WeiWaveInfo(12,clothList6,12,7800,3));
            int[] clothList7={30,33};
            waveList.add(new WeiWaveInfo(12,clothList7,12,5500,1));
            int[] clothList8={10};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={10};
            waveList.add(new WeiWaveInfo(12,clothList10,12,2000,1));
            int[] clothList11={30};
            waveList.add(new WeiWaveInfo(12,clothList11,15,2000,1));
            int[] clothList12={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList12,15,12500,1));
            }
            break;
		case 20 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,13,2000,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5800,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,8000,3));
            int[] clothList6={31,33};
            waveList.add(new WeiWaveInfo(12,clothList6,12,5800,3));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12500,1));
            }
            break;
		// Battle 3, checkpoint 6.
		case 21 : {
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6000,3));
            int[] clothList2={3,33};
            waveList.add(new WeiWaveInfo(12,clothList2,12,8300,3));
            int[] clothList3={2,36};
            waveList.add(new WeiWaveInfo(12,clothList3,12,6000,3));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,2000,1));
            int[] clothList5={30};
            waveList.add(new WeiWaveInfo(12,clothList5,15,2000,1));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2000,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,15,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,13000,1));
            }
            break;
		case 22 : {
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6300,3));
            int[] clothList2={3,33};
            waveList.add(new WeiWaveInfo(12,clothList2,12,8500,3));
            int[] clothList3={13,33};
            waveList.add(new WeiWaveInfo(12,clothList3,12,6300,3));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,2000,1));
            int[] clothList5={10};
            waveList.add(new WeiWaveInfo(12,clothList5,12,2000,1));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2000,1));
            int[] clothList8={10};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,15,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,13000,1));
            }
            break;
		// Battle 3, checkpoint 8.
		case 23 : {
            int[] clothList1={13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6500,3));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,2000,1));
            int[] clothList5={1005};
            // The first argument is 0 for this four-digit id. It is the last such entry in the
            // table.
            waveList.add(new WeiWaveInfo(0,clothList5,15,7000,1));
            int[] clothList6={2,14,36};
            waveList.add(new WeiWaveInfo(12,clothList6,15,9000,3));
            int[] clothList7={13,36};
            waveList.add(new WeiWaveInfo(12,clothList7,15,6500,3));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,2000,1));
            int[] clothList9={10};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,13500,1));
            }
            break;
		// Battle 4, checkpoint 1, key 24.
		case 24 : {
            int[] clothList1={13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,2500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={13};
            waveList.add(new WeiWaveInfo(12,clothList3,15,4000,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,15,5000,3));
            int[] clothList5={2,3,13};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={10};
            waveList.add(new WeiWaveInfo(12,clothList6,15,6000,3));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,15,6000,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,13500,1));
            }
            break;
		case 25 : {
            int[] clothList1={13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,2500,1));
            int[] clothList2={23};
            waveList.add(new WeiWaveInfo(12,clothList2,12,700,1));
            int[] clothList3={13};
            waveList.add(new WeiWaveInfo(12,clothList3,15,4000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,5300,3));
            int[] clothList5={2,23,30};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={13};
            waveList.add(new WeiWaveInfo(12,clothList6,15,6300,3));
            int[] clothList7={23};
            waveList.add(new WeiWaveInfo(12,clothList7,12,700,1));
            int[] clothList8={13};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2500,1));
            int[] clothList9={23};
            waveList.add(new WeiWaveInfo(12,clothList9,12,700,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,14000,1));
            }
            break;
		case 26 : {
            int[] clothList1={23};
            waveList.add(new WeiWaveInfo(12,clothList1,12,1200,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={10,30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,5500,3));
            int[] clothList5={26,3,6};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8700,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,6500,3));
            int[] clothList7={31};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={23};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1200,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,14000,1));
            }
            break;
		// Battle 4, checkpoint 6.
		case 27 : {
            int[] clothList1={30,10};
            waveList.add(new WeiWaveInfo(12,clothList1,15,5800,3));
            int[] clothList2={23};
            waveList.add(new WeiWaveInfo(12,clothList2,15,1200,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,12,2000,1));
            int[] clothList5={2005};
            waveList.add(new WeiWaveInfo(12,clothList5,15,6500,1));
            int[] clothList6={26, 10, 40};
            waveList.add(new WeiWaveInfo(12,clothList6,15,8700,3));
            int[] clothList7={33};
            waveList.add(new WeiWaveInfo(12,clothList7,15,6800,2));
            int[] clothList8={23};
            waveList.add(new WeiWaveInfo(12,clothList8,15,1200,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={10};
            waveList.add(new WeiWaveInfo(12,clothList10,12,2000,1));
            int[] clothList11={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList11,15,14500,1));
            }
            break;
		case 28 : {
            int[] clothList1={31};
            waveList.add(new WeiWaveInfo(12,clothList1,12,2000,1));
            int[] clothList2={13};
            waveList.add(new WeiWaveInfo(12,clothList2,15,4000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={1,10,30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,6000,3));
            int[] clothList5={2, 15, 36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,9000,3));
            int[] clothList6={10,30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,7000,2));
            int[] clothList7={13};
            waveList.add(new WeiWaveInfo(12,clothList7,15,4000,1));
            int[] clothList8={1,10,30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,6000,3));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,14500,1));
            }
            break;
		case 29 : {
            int[] clothList1={23};
            waveList.add(new WeiWaveInfo(12,clothList1,15,1200,1));
            int[] clothList2={31};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12,clothList3,12,3000,1));
            int[] clothList4={2, 10, 30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,6300,3));
            int[] clothList5={2, 15, 36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,9000,3));
            int[] clothList6={13, 33};
            waveList.add(new WeiWaveInfo(12,clothList6,15,7300,2));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12,clothList7,12,3000,1));
            int[] clothList8={2, 10, 30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,6300,3));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,15000,1));
            }
            break;
		case 30 : {
            int[] clothList1={23,13,30};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6500,3));
            int[] clothList2={23,26,27};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9200,3));
            int[] clothList3={3,36};
            waveList.add(new WeiWaveInfo(12,clothList3,15,7500,2));
            int[] clothList4={23};
            waveList.add(new WeiWaveInfo(12,clothList4,12,1200,1));
            int[] clothList5={30};
            waveList.add(new WeiWaveInfo(12,clothList5,12,2000,1));
            int[] clothList6={31};
            waveList.add(new WeiWaveInfo(12,clothList6,12,2000,1));
            int[] clothList7={23};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1200,1));
            int[] clothList8={23,13,30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,6500,3));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,15000,1));
            }
            break;
		case 31 : {
            int[] clothList1={3,33,13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6800,3));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={2005};
            waveList.add(new WeiWaveInfo(12,clothList3,15,6500,1));
            int[] clothList4={32,33,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9200,3));
            int[] clothList5={6,36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,7800,3));
            int[] clothList6={31};
            waveList.add(new WeiWaveInfo(12,clothList6,12,2000,1));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,15500,1));
            }
            break;
		// Battle 5, checkpoint 1, key 32. This case has only six entries.
		case 32 : {
            int[] clothList1={3,31};
            waveList.add(new WeiWaveInfo(12,clothList1,15,5000,3));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7000,3));
            int[] clothList3={3,31};
            waveList.add(new WeiWaveInfo(12,clothList3,15,8500,3));
            int[] clothList4={3};
            waveList.add(new WeiWaveInfo(12,clothList4,15,7000,3));
            int[] clothList5={3,31};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,15500,1));
            }
            break;
		case 33 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,15,7300,3));
            int[] clothList2={3,32};
            waveList.add(new WeiWaveInfo(12,clothList2,15,8500,3));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,15,7300,3));
            int[] clothList4={40,6};
            waveList.add(new WeiWaveInfo(12,clothList4,15,4500,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,16000,1));
            }
            break;
		case 34 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,15,7500,3));
            int[] clothList2={3,32};
            waveList.add(new WeiWaveInfo(12,clothList2,15,8700,3));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,15,7500,3));
            int[] clothList4={3,32};
            waveList.add(new WeiWaveInfo(12,clothList4,15,8700,3));
            int[] clothList5={3, 33};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8700,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,16000,1));
            }
            break;
		// Battle 5, checkpoint 4.
		case 35 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,15,7800,3));
            int[] clothList2={6};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7800,3));
            int[] clothList3={1006};
            waveList.add(new WeiWaveInfo(12,clothList3,15,8500,1));
            int[] clothList4={3,36};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9000,3));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12,clothList5,15,7800,3));
            int[] clothList6={3,36};
            waveList.add(new WeiWaveInfo(12,clothList6,15,9000,3));
            int[] clothList7={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList7,15,16500,1));
            }
            break;
		case 36 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,15,8000,3));
            int[] clothList2={6,36};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9000,3));
            int[] clothList3={6};
            waveList.add(new WeiWaveInfo(12,clothList3,15,8000,3));
            int[] clothList4={40,6};
            waveList.add(new WeiWaveInfo(12,clothList4,15,4500,3));
            int[] clothList5={6,36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,9000,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,16500,1));
            }
            break;
		// Battle 5, checkpoint 6, key 37. From here on the final entry uses the shorter 17-id
		// list, without 2 and 3.
		case 37 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12, clothList1, 15,8300,3));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12,2500,1));
            int[] clothList3={6,36};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 9200,3));
            int[] clothList4={6};
            waveList.add(new WeiWaveInfo(12, clothList4, 15, 8300,3));
            int[] clothList5={27};
            waveList.add(new WeiWaveInfo(12, clothList5,15, 1500,1));
            int[] clothList6={32};
            waveList.add(new WeiWaveInfo(12, clothList6,12, 2500,1));
            int[] clothList7={6,36};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 9200,3));
            // The 17-id list runs from 6 to 46 and is shared by the last entry of cases 37 through
            // 63.
            int[] clothList8={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList8, 15, 17000,1));
            }
            break;
		case 38 : {
            int[] clothList1={3,6};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 8500,3));
            int[] clothList2={6,36};
            waveList.add(new WeiWaveInfo(12, clothList2,15, 9500,3));
            int[] clothList3={40,6};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 8500,3));
            int[] clothList4={13};
            waveList.add(new WeiWaveInfo(12, clothList4,15, 4000,1));
            int[] clothList5={32};
            waveList.add(new WeiWaveInfo(12, clothList5,12, 2500,1));
            int[] clothList6={32};
            waveList.add(new WeiWaveInfo(12, clothList6, 12, 3000,1));
            int[] clothList7={40,6};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 8500,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15, 17500,1));
            }
            break;
		// Battle 5, checkpoint 8.
		case 39 : {
            int[] clothList1={3,6};
            waveList.add(new WeiWaveInfo(12, clothList1, 15, 9000,3));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12, 2500,1));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3, 12, 3000,1));
            int[] clothList4={32};
            waveList.add(new WeiWaveInfo(12, clothList4,12, 3000,1));
            int[] clothList5={1006};
            waveList.add(new WeiWaveInfo(12, clothList5, 8,8500,1));
            int[] clothList6={36,6,6};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 9800,3));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12, clothList7, 12, 2500,1));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12, clothList8,12, 3000,1));
            int[] clothList9={32};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 3000,1));
            int[] clothList10={43,6};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 9000,2));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList12,15, 17500,1));
            }
            break;
		// Battle 6, checkpoint 1, key 40.
		case 40 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12, clothList2, 12, 1000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12, clothList4, 12, 2000,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12, clothList5, 12, 1000,1));
            int[] clothList6={10};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 8000,3));
            int[] clothList7={33,46};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 9500,3));
            int[] clothList8={13};
            waveList.add(new WeiWaveInfo(12,clothList8,15, 9000,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15, 18000,1));
            }
            break;
		case 41 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12, clothList1,13,1500,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12, clothList2, 10, 1000,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1500,1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12, clothList4, 12, 2000,1));
            int[] clothList5={13};
            waveList.add(new WeiWaveInfo(12, clothList5,15,8300,3));
            int[] clothList6={33,46};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 9500,3));
            int[] clothList7={14};
            waveList.add(new WeiWaveInfo(12,clothList7,15,9300,3));
            int[] clothList8={20};
            waveList.add(new WeiWaveInfo(12, clothList8, 10, 1000,1));
            int[] clothList9={33};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 18000,1));
            }
            break;
		case 42 : {
            int[] clothList1={32};
            waveList.add(new WeiWaveInfo(12,clothList1,15,2000,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12,clothList2, 10, 1000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12, clothList3, 12, 2000,1));
            int[] clothList4={20};
            waveList.add(new WeiWaveInfo(12,clothList4,10,1000,1));
            int[] clothList5={14};
            waveList.add(new WeiWaveInfo(12, clothList5,15,8500,3));
            int[] clothList6={33,46};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 9700,3));
            int[] clothList7={15};
            waveList.add(new WeiWaveInfo(12,clothList7,15,9500,3));
            int[] clothList8={20};
            waveList.add(new WeiWaveInfo(12, clothList8, 10, 1000,1));
            int[] clothList9={33};
            waveList.add(new WeiWaveInfo(12,clothList9, 12, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 18500,1));
            }
            break;
		// Battle 6, checkpoint 4.
		case 43 : {
            int[] clothList1={1};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 1500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12, clothList2, 8,3000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12, clothList3,12, 2000,1));
            int[] clothList4={3};
            waveList.add(new WeiWaveInfo(12, clothList4, 8,3000,1));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12, clothList5,10,5500,1));
            int[] clothList6={15,2};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 8800,3));
            int[] clothList7={2006};
            waveList.add(new WeiWaveInfo(12, clothList7, 8,7500,1));
            int[] clothList8={33,46};
            waveList.add(new WeiWaveInfo(12,clothList8, 15, 9700,3));
            int[] clothList9={16};
            waveList.add(new WeiWaveInfo(12, clothList9, 15, 9800,3));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 18500,1));
            }
            break;
		case 44 : {
            int[] clothList1={16};
            waveList.add(new WeiWaveInfo(12, clothList1, 15, 9000,3));
            int[] clothList2={33,46};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 10000,3));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12, clothList3, 15, 10000,3));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12, clothList4,13, 1500,1));
            int[] clothList5={33};
            waveList.add(new WeiWaveInfo(12, clothList5, 12, 2000,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6, 12,1000,1));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12,clothList8, 12, 2500,1));
            int[] clothList9={20};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 1000,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 19000,1));
            }
            break;
		case 45 : {
            int[] clothList1={16};
            waveList.add(new WeiWaveInfo(12, clothList1, 15, 9300,3));
            int[] clothList2={33,46};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 10200,3));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12,clothList3, 15,10300,3));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4, 13, 1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12, clothList5, 10, 1000,1));
            int[] clothList6={33};
            waveList.add(new WeiWaveInfo(12, clothList6, 12, 2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12, clothList7,12, 1500,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12, clothList8, 12,1500,1));
            int[] clothList9={33};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,19500,1));
            }
            break;
		case 46:{
            int[] clothList1={13,16};
            waveList.add(new WeiWaveInfo(12,clothList1,15,9500,3));
            int[] clothList2={33,46};
            waveList.add(new WeiWaveInfo(12, clothList2,15, 10500,3));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12,clothList3,15,10500,3));
            int[] clothList4={6};
            waveList.add(new WeiWaveInfo(12,clothList4,10, 5500,1));
            int[] clothList5={3};
            waveList.add(new WeiWaveInfo(12, clothList5, 8,3000,1));
            int[] clothList6={3};
            waveList.add(new WeiWaveInfo(12,clothList6, 8,3000,1));
            int[] clothList7={33};
            waveList.add(new WeiWaveInfo(12, clothList7,12, 2000,1));
            int[] clothList8={2};
            waveList.add(new WeiWaveInfo(12,clothList8, 8, 1500,1));
            int[] clothList9={3};
            waveList.add(new WeiWaveInfo(12, clothList9, 8, 3000,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15,19500,1));
            }
            break;
		// Battle 6, checkpoint 8.
		case 47:{
            int[] clothList1={1};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 1500,1));
            int[] clothList2={16};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9800,3));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3, 8,3000,1));
            int[] clothList4={33,36};
            waveList.add(new WeiWaveInfo(12, clothList4, 15,10500,3));
            int[] clothList5={2006};
            waveList.add(new WeiWaveInfo(12,clothList5,8,7500,1));
            int[] clothList6={16};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,10800,3));
            int[] clothList7={3};
            waveList.add(new WeiWaveInfo(12, clothList7, 8,3000,1));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12, clothList8,12, 2000,1));
            int[] clothList9={6};
            waveList.add(new WeiWaveInfo(12, clothList9,10,5500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,20000,1));
            }
            break;
		// Battle 7, checkpoint 1, key 48.
		case 48:{
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2000,1));
            int[] clothList2={23};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7000,3));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12, clothList3, 13,2000,1));
            int[] clothList4={27,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9500,3));
            int[] clothList5={31};
            waveList.add(new WeiWaveInfo(12, clothList5, 13,2000, 1));
            int[] clothList6={28};
            waveList.add(new WeiWaveInfo(12, clothList6,15,8000,3));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12, clothList7, 15,2500,1));
            int[] clothList8={27,40};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9500,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15,20000,1));
            }
            break;
		case 49:{
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2000,1));
            int[] clothList2={31};
            waveList.add(new WeiWaveInfo(12,clothList2, 13,2000,1));
            int[] clothList3={26};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 7200,3));
            int[] clothList4={27,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9500,3));
            int[] clothList5={28};
            waveList.add(new WeiWaveInfo(12, clothList5, 15,8000, 3));
            int[] clothList6={31};
            waveList.add(new WeiWaveInfo(12, clothList6,13,2000,1));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2500,1));
            int[] clothList8={27,40};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,9500,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,20500,1));
            }
            break;
		case 50:{
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2000,1));
            int[] clothList2={31};
            waveList.add(new WeiWaveInfo(12, clothList2, 13,2000,1));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12, clothList3, 13, 2000,1));
            int[] clothList4={27,40};
            waveList.add(new WeiWaveInfo(12, clothList4,15, 9700,3));
            int[] clothList5={32};
            waveList.add(new WeiWaveInfo(12, clothList5,15, 2500,1));
            int[] clothList6={23,26};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 7300,3));
            int[] clothList7={27,40};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 9700,3));
            int[] clothList8={28};
            waveList.add(new WeiWaveInfo(12,clothList8,15,8000,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15, 20500,1));
            }
            break;
		// Battle 7, checkpoint 4. This case has eleven entries.
		case 51:{
            int[] clothList1={23,27};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 7500,3));
            int[] clothList2={33};
            waveList.add(new WeiWaveInfo(12, clothList2,15, 2000,1));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12,clothList3,13, 2000, 1));
            int[] clothList4={1007};
            waveList.add(new WeiWaveInfo(12, clothList4, 15,9000,1));
            int[] clothList5={31};
            waveList.add(new WeiWaveInfo(12, clothList5,13, 2000,1));
            int[] clothList6={28,40};
            waveList.add(new WeiWaveInfo(12, clothList6,15,10000,3));
            int[] clothList7={29};
            waveList.add(new WeiWaveInfo(12, clothList7,15,8500,3));
            int[] clothList8={31};
            waveList.add(new WeiWaveInfo(12,clothList8,13,2000,1));
            int[] clothList9={31};
            waveList.add(new WeiWaveInfo(12,clothList9,13, 2000,1));
            int[] clothList10={32};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 2500,1));
            int[] clothList11={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList11,15, 21000,1));
            }
            break;
		case 52:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={23,28};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7800,3));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3,12,3000,1));
            int[] clothList4={28,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,10000,3));
            int[] clothList5={3};
            waveList.add(new WeiWaveInfo(12, clothList5,12, 2500,1));
            int[] clothList6={27};
            waveList.add(new WeiWaveInfo(12,clothList6,15,8800, 3));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12, clothList7,15,2500,1));
            int[] clothList8={29,40};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 21000,1));
            }
            break;
		case 53:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12,3000,1));
            int[] clothList3={26,28};
            waveList.add(new WeiWaveInfo(12,clothList3,15,8000,3));
            int[] clothList4={23,43};
            waveList.add(new WeiWaveInfo(12,clothList4,15,10200,3));
            int[] clothList5={29};
            waveList.add(new WeiWaveInfo(12, clothList5,15,9000,3));
            int[] clothList6={3};
            waveList.add(new WeiWaveInfo(12, clothList6,12, 2500,1));
            int[] clothList7={28};
            waveList.add(new WeiWaveInfo(12,clothList7,15,8000,3));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,2500,1));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 21500,1));
            }
            break;
		case 54:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12,3000,1));
            int[] clothList3={27,40};
            waveList.add(new WeiWaveInfo(12,clothList3,15,9500,3));
            int[] clothList4={3};
            waveList.add(new WeiWaveInfo(12, clothList4,12, 2500,1));
            int[] clothList5={32};
            waveList.add(new WeiWaveInfo(12,clothList5,15, 2500,1));
            int[] clothList6={27,29};
            waveList.add(new WeiWaveInfo(12,clothList6,15,8300,3));
            int[] clothList7={26,43};
            waveList.add(new WeiWaveInfo(12,clothList7,15,10500,3));
            int[] clothList8={29};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9300,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 21500,1));
            }
            break;
		// Battle 7, checkpoint 8.
		case 55:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={27,40};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9500,3));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3,12,3000,1));
            int[] clothList4={27};
            waveList.add(new WeiWaveInfo(12,clothList4,15,8500,3));
            int[] clothList5={1007};
            waveList.add(new WeiWaveInfo(12, clothList5,15, 9000,1));
            int[] clothList6={28,43};
            waveList.add(new WeiWaveInfo(12,clothList6,15,10500,3));
            int[] clothList7={29};
            waveList.add(new WeiWaveInfo(12, clothList7,15,9500,3));
            int[] clothList8={3};
            waveList.add(new WeiWaveInfo(12, clothList8,12, 2500,1));
            int[] clothList9={32};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 22000,1));
            }
            break;
		// Battle 8, checkpoint 1, key 56.
		case 56:{
            int[] clothList1={1};
            waveList.add(new WeiWaveInfo(12,clothList1, 15,1500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12, clothList2,12, 3000,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12, clothList3,12, 3000,1));
            int[] clothList4={40,33};
            waveList.add(new WeiWaveInfo(12,clothList4, 15, 9000,3));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12, clothList5, 12,5500,1));
            int[] clothList6={3};
            waveList.add(new WeiWaveInfo(12, clothList6, 12, 3000,1));
            int[] clothList7={6};
            waveList.add(new WeiWaveInfo(12, clothList7,12,5500,1));
            int[] clothList8={40,28};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,3));
            int[] clothList9={6};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 5500,1));
            int[] clothList10={43,36};
            waveList.add(new WeiWaveInfo(12,clothList10, 15,9500,3));
            int[] clothList11={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList11, 15,22000,1));
            }
            break;
		case 57:{
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1, 15,2000,1));
            int[] clothList2={13};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 4000,1));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 12500,3));
            int[] clothList4={43,6};
            waveList.add(new WeiWaveInfo(12,clothList4,15, 10500,3));
            int[] clothList5={36};
            waveList.add(new WeiWaveInfo(12,clothList5,15, 12800,3));
            int[] clothList6={13};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,4000,1));
            int[] clothList7={16};
            waveList.add(new WeiWaveInfo(12,clothList7, 15,12500,3));
            int[] clothList8={14};
            waveList.add(new WeiWaveInfo(12,clothList8, 15,4000,1));
            int[] clothList9={16};
            waveList.add(new WeiWaveInfo(12,clothList9, 15,6000, 1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 22500,1));
            }
            break;
		case 58:{
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 2500,1));
            int[] clothList2={13};
            waveList.add(new WeiWaveInfo(12,clothList2, 15,4000,1));
            int[] clothList3={23};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1200,1));
            int[] clothList4={29};
            waveList.add(new WeiWaveInfo(12,clothList4, 15,10000,3));
            int[] clothList5={43};
            waveList.add(new WeiWaveInfo(12,clothList5, 15, 10700,3));
            int[] clothList6={36,43};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 12000,3));
            int[] clothList7={28};
            waveList.add(new WeiWaveInfo(12,clothList7, 15,2000,1));
            int[] clothList8={27};
            waveList.add(new WeiWaveInfo(12,clothList8, 15, 2000,1));
            int[] clothList9={6};
            waveList.add(new WeiWaveInfo(12, clothList9, 15,5000,1));
            int[] clothList10={16};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 6000,1));
            int[] clothList11={29};
            waveList.add(new WeiWaveInfo(12,clothList11, 15,1500,1));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList12, 15, 22500,1));
            }
            break;
		// Battle 8, checkpoint 4.
		case 59:{
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 3000,1));
            int[] clothList2={6};
            waveList.add(new WeiWaveInfo(12,clothList2, 12, 5500,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12, clothList3, 12,3000,1));
            int[] clothList4={6};
            waveList.add(new WeiWaveInfo(12, clothList4,12, 12000,3));
            int[] clothList5={2007};
            waveList.add(new WeiWaveInfo(12, clothList5, 15,8500,1));
            int[] clothList6={6};
            waveList.add(new WeiWaveInfo(12,clothList6, 15, 12000,3));
            int[] clothList7={36,40};
            waveList.add(new WeiWaveInfo(12, clothList7, 15, 13000,3));
            int[] clothList8={14};
            waveList.add(new WeiWaveInfo(12,clothList8, 15,4000,1));
            int[] clothList9={29};
            waveList.add(new WeiWaveInfo(12, clothList9, 15,1500,1));
            int[] clothList10={16};
            waveList.add(new WeiWaveInfo(12, clothList10,15,6000,1));
            int[] clothList11={29};
            waveList.add(new WeiWaveInfo(12,clothList11, 15,1500,1));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList12,15,23000,1));
            }
            break;
		case 60:{
            int[] clothList1={31};
            waveList.add(new WeiWaveInfo(12,clothList1, 15, 2500,1));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 2500,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12,clothList3, 15,2500,1));
            int[] clothList4={36};
            waveList.add(new WeiWaveInfo(12,clothList4, 15,13500,3));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12, clothList5, 15, 12500,3));
            int[] clothList6={6};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,12500,3));
            int[] clothList7={36};
            waveList.add(new WeiWaveInfo(12,clothList7, 15,3500,1));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,2500,1));
            int[] clothList9={32};
            waveList.add(new WeiWaveInfo(12,clothList9, 15,2500,1));
            int[] clothList10={31};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,2500,1));
            int[] clothList11={36};
            waveList.add(new WeiWaveInfo(12,clothList11, 15,3500,1));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList12,15,23000,1));
            }
            break;
		case 61:{
            int[] clothList1={32};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2500,1));
            int[] clothList2={40};
            waveList.add(new WeiWaveInfo(12,clothList2, 15,3000,1));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3, 15,2500,1));
            int[] clothList4={43};
            waveList.add(new WeiWaveInfo(12, clothList4, 15,3500,1));
            int[] clothList5={36};
            waveList.add(new WeiWaveInfo(12,clothList5,15, 13500,3));
            int[] clothList6={17};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,12800,3));
            int[] clothList7={46};
            waveList.add(new WeiWaveInfo(12,clothList7, 15, 12000,3));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12,clothList8, 15,2500,1));
            int[] clothList9={40};
            waveList.add(new WeiWaveInfo(12, clothList9, 15,3000,1));
            int[] clothList10={32};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,2500,1));
            int[] clothList11={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList11,15, 23500,1));
            }
            break;
		case 62:{
            int[] clothList1={15};
            waveList.add(new WeiWaveInfo(12, clothList1, 15,4000, 1));
            int[] clothList2={27};
            waveList.add(new WeiWaveInfo(12, clothList2, 15,2000, 1));
            int[] clothList3={43};
            waveList.add(new WeiWaveInfo(12, clothList3, 15,3500, 1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12, clothList4, 15,2500, 1));
            int[] clothList5={40};
            waveList.add(new WeiWaveInfo(12,clothList5, 15,9000,3));
            int[] clothList6={43};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 11500,3));
            int[] clothList7={6};
            waveList.add(new WeiWaveInfo(12, clothList7,15,5500, 1));
            int[] clothList8={16};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,6000,1));
            int[] clothList9={29};
            waveList.add(new WeiWaveInfo(12,clothList9,15,2000,1));
            int[] clothList10={36};
            waveList.add(new WeiWaveInfo(12, clothList10, 15, 3500,1));
            int[] clothList11={46};
            waveList.add(new WeiWaveInfo(12,clothList11, 15 , 14000, 3));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList12,15,23500,1));
            }
            break;
		// Battle 8, checkpoint 2 gives key 57, so key 63 is checkpoint 8, the highest key handled.
		// It has the most entries, 13, and the largest final fourth argument, 24000.
		case 63:{
            int[] clothList1={16};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6000,1));
            int[] clothList2={6};
            waveList.add(new WeiWaveInfo(12,clothList2,15, 5500,1));
            int[] clothList3={40};
            waveList.add(new WeiWaveInfo(12,clothList3, 15,3500,1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12,clothList4, 15, 2500,1));
            int[] clothList5={29,6,17};
            waveList.add(new WeiWaveInfo(12, clothList5, 15,14500,3));
            int[] clothList6={2007};
            // The third argument, 20, is the only value above 15 in that position across the
            // table.
            waveList.add(new WeiWaveInfo(12,clothList6, 20, 8500,1));
            int[] clothList7={36,43};
            waveList.add(new WeiWaveInfo(12, clothList7, 15,12000,3));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,2500,1));
            int[] clothList9={43};
            waveList.add(new WeiWaveInfo(12,clothList9, 15,4000,1));
            int[] clothList10={28};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,2000,1));
            int[] clothList11={33};
            waveList.add(new WeiWaveInfo(12,clothList11, 15, 2500,1));
            int[] clothList12={46};
            waveList.add(new WeiWaveInfo(12,clothList12, 15, 15800,3));
            int[] clothList13={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList13,15,24000,1));
            }
            break;
		// Keys outside 0..63 add nothing, so the caller gets an empty list.
		default:
			break;
		}
		// The list is returned in insertion order, which is the wave order written in each case.
		return waveList;
	}
}
