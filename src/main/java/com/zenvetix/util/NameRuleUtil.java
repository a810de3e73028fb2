/*
 * Keeps a fixed table of name/id rows and picks random entries from it. It also has helpers that
 * trim a name and strip tabs, carriage returns and newlines from it.
 */
package com.zenvetix.util;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameRuleUtil {
	/**
	 * Each row is {name, id}. getName overwrites column 1 of the row it picks, so preset ids and
	 * empty strings are replaced as rows are chosen. Some names appear in more than one row.
	 */
	private static final String[][] names = {
		{"Barclay", "10000"},
		{"Barry", "10001"},
		{"Bennie", "10002"},
		{"Bernadette", "10003"},
		{"Bobby", "10004"},
		{"Boyce", "10005"},
		{"Brodie", "10006"},
		{"Brooklyn", "10007"},
		{"Candis", "10008"},
		{"Cara", "10009"},
		{"cecelia", "10010"},
		{"cathleen", "10011"},
		{"Cherise", "10012"},
		{"Cheryl", "10013"},
		{"Christianne", "10014"},
		{"Clematis", "10015"},
		{"Daquan", "10016"},
		{"Darcy", "10017"},
		{"Deb", "10018"},
		{"Denver", "10019"},
		{"Deon", "10020"},
		{"Dyson", "10021"},
		{"Earline", "10022"},
		{"Elfrida", "10023"},
		{"Emmie", "10024"},
		{"EMORY", "10025"},
		{"ERYKAH", "10026"},
		{"FINNEGAN", "10027"},
		{"FITZ", "10028"},
		{"Flanagan", "10029"},
		{"forrest", "10030"},
		{"fox", "10031"},
		{"francis", "10032"},
		{"gemma", "10033"},
		{"geneva", "10034"},
		{"haley", "10035"},
		{"halle", "10036"},
		{"happy", "10037"},
		{"meili", "10038"},
		{"tom brandt", "10039"},
		{"jiahao lu", "10040"},
		{"tiger song", "10041"},
		{"hannah", "10042"},
		{"jjk", "10043"},
		{"yours", "10044"},
		{"kitty", "10045"},
		{"Headley", "10046"},
		{"xixi", "10047"},
		{"love", "10048"},
		{"ni hao", "10049"},
		{"agnes", ""},
		{"Albertina", ""},
		{"aleida", ""},
		{"Marwin", ""},
		{"matthias", ""},
		{"modesty", ""},
		{"molly", ""},
		{"monday", ""},
		{"montague", ""},
		{"monte", ""},
		{"nellie", ""},
		{"nena", ""},
		{"neva", ""},
		{"marry", ""},
		{"osmond", ""},
		{"otis", ""},
		{"otto", ""},
		{"owen", ""},
		{"potton", ""},
		{"patty", ""},
		{"paula", ""},
		{"paulene", ""},
		{"quianna", ""},
		{"quin", ""},
		{"queen", ""},
		{"raelene", ""},
		{"rafe", ""},
		{"racquel", ""},
		{"rae", ""},
		{"rafe", ""},
		{"quintin", ""},
		{"rain", ""},
		{"raderick", ""},
		{"roddy", ""},
		{"rodolph", ""},
		{"roger", ""},
		{"rollo", ""},
		{"rod", ""},
		{"robynne", ""},
		{"rose", ""},
		{"jack", ""},
		{"ros", ""},
		{"rylee", ""},
		{"sable", ""},
		{"sabrina", ""},
		{"rylef", ""},
		{"sharla", ""},
		{"sharon", ""},
		{"sharron", ""},
		{"sunday", ""},
		{"summer", ""},
		{"sunny", ""},
		{"susanna", ""},
		{"storm", ""},
		{"stu", ""},
		{"steven", ""},
		{"sharwn", ""},
		{"susan", ""},
		{"tate", ""},
		{"tarina", ""},
		{"tatton", ""},
		{"tanisha", ""},
		{"tania", ""},
		{"tank", ""},
		{"tara", ""},
		{"tex", ""},
		{"tia", ""},
		{"thornton", ""},
		{"kimmy", ""},
		{"kiki", ""},
		{"kip", ""},
		{"kirby", ""},
		{"kit", ""},
		{"kitty", ""},
		{"kizy", ""},
		{"kip", ""},
		{"lana", ""},
		{"lance", ""},
		{"lane", ""},
		{"langdon", ""},
		{"lesley", ""},
		{"leonard", ""},
		{"les", ""},
		{"lesleigh", ""},
		{"leon", ""},
		{"lorna", ""},
		{"lorrie", ""},
		{"lottie", ""},
		{"adolfo", ""},
		{"agata", ""},
		{"alba", ""},
		{"alejandra", ""},
		{"adolfito", ""},
		{"benita", ""},
		{"bernardita", ""},
		{"dota", ""},
		{"belen", ""},
		{"adam", ""},
		{"agathe", ""},
		{"alain", ""},
		{"reine", ""},
		{"reynaud", ""},
		{"rosine", ""},
		{"salomon", ""},
		{"sarah", ""},
	};

	/**
	 * Returns the table's own row array, so a caller that writes into it changes the shared table.
	 * For example, index 7 sets the id to "ai_10007", and the row is returned as {name,
	 * "ai_10007"}.
	 */
	public static String[] getName(){
		// A new Random seeded with the current millisecond is made on every call, so calls in the
		// same millisecond pick the same row.
		Random r=new Random(System.currentTimeMillis());
		int index=r.nextInt(names.length);
		names[index][1]="ai_"+(10000+index);
		return names[index];
	}

	public static String getSingleName(){
		// Uses the same per-call time seed as getName but leaves the id column untouched.
		Random r=new Random(System.currentTimeMillis());
		int index=r.nextInt(names.length);
		return names[index][0];
	}

	public static String formatName(String name){
		// A null name stays null. Otherwise the ends are trimmed first and then inner control
		// characters are removed, so " a\tb \n" becomes "a\tb" and then "ab".
		return name==null?null:replaceBlank(name.trim());
	}
	
	public static String replaceBlank(String str) {
		String dest = null;
		if (str != null) {
			// Spaces are kept; only tab, CR and LF are removed, so "ni\nhao" becomes "nihao".
			Pattern p = Pattern.compile("\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}
}
