/*
 * Holds fixed integer values in eleven nested holder classes, one per kind of entry, so other code
 * can name each value through a field such as Layout.layout1 instead of writing the number. No
 * method computes anything. The only link between classes is that the Styleable arrays repeat, as
 * literals, numbers also held by Layout fields. The JVM initializes each nested class on its own
 * first use, so reading a Layout field does not create the Styleable arrays. Values inside one
 * class are rarely in field-name order, so none should be worked out from a neighbour.
 */
package app.resources;

/**
 * Final with a private constructor, like each of its nested classes, so code outside this file
 * cannot create an instance and reaches every member statically. Java still lets code inside this
 * top-level class call the nested private constructors, so that limit applies only to callers
 * outside the file.
 */
public final class Resources2
{
	/**
	 * With this constructor private, new Resources2() compiles only inside this file, and nothing
	 * here calls it.
	 */
	private Resources2()
	{
	}

	/**
	 * Three values that ascend but are not contiguous: anim1 is 2130771992 and anim2 is
	 * 2130771994. No rule such as previous plus one links the fields, so each must be edited as
	 * its own literal.
	 */
	public final static class Anim
	{
		/**
		 * Like every field in this file, it is public and static but not final. That makes it a
		 * plain variable rather than a compile-time constant: it cannot be a switch case label or
		 * an annotation element, it is read at run time instead of being copied into callers, and
		 * an assignment from any class changes the value that every later reader sees.
		 */
		public static int anim1 = 2130771992;
		public static int anim2 = 2130771994;
		public static int anim3 = 2130771995;
		/**
		 * Code elsewhere uses the holder only through the class name, as in Anim.anim2. This
		 * constructor stops anyone building a useless instance.
		 */
		private Anim()
		{
		}
	}

	/**
	 * Twelve ascending values. Ten of them reappear as literal elements of the Styleable arrays:
	 * layout2, layout3, layout4 and layout10 in ids1; layout8 in ids2; layout1, layout9, layout11
	 * and layout12 in ids3; layout5 in ids4. The arrays hold copies of the numbers, not references
	 * to these fields. Changing a value here, by edit or by assignment at run time, leaves the
	 * matching array element as it was.
	 */
	public final static class Layout
	{
		public static int layout1 = 2130903086;
		public static int layout2 = 2130903101;
		public static int layout3 = 2130903102;
		public static int layout4 = 2130903103;
		public static int layout5 = 2130903125;
		/**
		 * layout6 at 2130903151 and layout7 at 2130903174 are the only Layout values that no
		 * Styleable array repeats, so changing them needs no matching edit there.
		 */
		public static int layout6 = 2130903151;
		public static int layout7 = 2130903174;
		public static int layout8 = 2130903180;
		public static int layout9 = 2130903197;
		public static int layout10 = 2130903271;
		public static int layout11 = 2130903278;
		public static int layout12 = 2130903337;
		private Layout()
		{
		}
	}

	/**
	 * Field numbers do not follow value order. dimen24 through dimen45 form the lowest run,
	 * 2131034112 to 2131034133. dimen46 stands alone at 2131034179. dimen47 to dimen49 cover
	 * 2131034191 to 2131034193, and dimen1 to dimen8 then continue straight on from 2131034194 to
	 * 2131034201.
	 */
	public final static class Dimen
	{
		public static int dimen1 = 2131034194;
		public static int dimen2 = 2131034195;
		public static int dimen3 = 2131034196;
		public static int dimen4 = 2131034197;
		public static int dimen5 = 2131034198;
		public static int dimen6 = 2131034199;
		public static int dimen7 = 2131034200;
		public static int dimen8 = 2131034201;
		/**
		 * dimen9 starts a new run at 2131034248, which is 47 above dimen8's 2131034201. The run
		 * then rises by one per field through dimen23 at 2131034262, fifteen contiguous values.
		 */
		public static int dimen9 = 2131034248;
		public static int dimen10 = 2131034249;
		public static int dimen11 = 2131034250;
		public static int dimen12 = 2131034251;
		public static int dimen13 = 2131034252;
		public static int dimen14 = 2131034253;
		public static int dimen15 = 2131034254;
		public static int dimen16 = 2131034255;
		public static int dimen17 = 2131034256;
		public static int dimen18 = 2131034257;
		public static int dimen19 = 2131034258;
		public static int dimen20 = 2131034259;
		public static int dimen21 = 2131034260;
		public static int dimen22 = 2131034261;
		public static int dimen23 = 2131034262;
		/**
		 * dimen24 drops back to 2131034112, below every earlier field in this class. Sorting these
		 * fields by name and sorting them by value give different orders, so code that expects one
		 * to follow the other would go wrong.
		 */
		public static int dimen24 = 2131034112;
		public static int dimen25 = 2131034113;
		public static int dimen26 = 2131034114;
		public static int dimen27 = 2131034115;
		public static int dimen28 = 2131034116;
		public static int dimen29 = 2131034117;
		public static int dimen30 = 2131034118;
		public static int dimen31 = 2131034119;
		public static int dimen32 = 2131034120;
		public static int dimen33 = 2131034121;
		public static int dimen34 = 2131034122;
		public static int dimen35 = 2131034123;
		public static int dimen36 = 2131034124;
		public static int dimen37 = 2131034125;
		public static int dimen38 = 2131034126;
		public static int dimen39 = 2131034127;
		public static int dimen40 = 2131034128;
		public static int dimen41 = 2131034129;
		public static int dimen42 = 2131034130;
		public static int dimen43 = 2131034131;
		public static int dimen44 = 2131034132;
		public static int dimen45 = 2131034133;
		/**
		 * 2131034179 lies 46 above dimen45's 2131034133 and 12 below dimen47's 2131034191, and no
		 * field in this class fills either gap.
		 */
		public static int dimen46 = 2131034179;
		public static int dimen47 = 2131034191;
		public static int dimen48 = 2131034192;
		public static int dimen49 = 2131034193;
		private Dimen()
		{
		}
	}

	/**
	 * Values are listed so that separately ascending runs are interleaved. In drawable1 to
	 * drawable42, every third field continues the same run: drawable1, drawable4 and drawable7
	 * hold 2131099766, 2131099767 and 2131099768, while drawable2 and drawable3 start the other
	 * two runs at 2131099840 and 2131099900. The step from one field to the next therefore swings
	 * up and down, and no value can be worked out from its neighbour.
	 */
	public final static class Drawable
	{
		public static int drawable1 = 2131099766;
		public static int drawable2 = 2131099840;
		public static int drawable3 = 2131099900;
		public static int drawable4 = 2131099767;
		public static int drawable5 = 2131099841;
		public static int drawable6 = 2131099901;
		public static int drawable7 = 2131099768;
		public static int drawable8 = 2131099842;
		public static int drawable9 = 2131099902;
		public static int drawable10 = 2131099769;
		public static int drawable11 = 2131099843;
		public static int drawable12 = 2131099903;
		public static int drawable13 = 2131099770;
		public static int drawable14 = 2131099844;
		public static int drawable15 = 2131099904;
		public static int drawable16 = 2131099771;
		public static int drawable17 = 2131099845;
		public static int drawable18 = 2131099905;
		/**
		 * The first run jumps here from drawable16's 2131099771 to 2131099779, so seven values are
		 * skipped between consecutive members of that run.
		 */
		public static int drawable19 = 2131099779;
		public static int drawable20 = 2131099846;
		public static int drawable21 = 2131099906;
		public static int drawable22 = 2131099780;
		public static int drawable23 = 2131099847;
		public static int drawable24 = 2131099907;
		public static int drawable25 = 2131099781;
		public static int drawable26 = 2131099848;
		public static int drawable27 = 2131099908;
		public static int drawable28 = 2131099782;
		public static int drawable29 = 2131099849;
		public static int drawable30 = 2131099909;
		public static int drawable31 = 2131099783;
		public static int drawable32 = 2131099850;
		public static int drawable33 = 2131099910;
		public static int drawable34 = 2131099784;
		public static int drawable35 = 2131099851;
		public static int drawable36 = 2131099911;
		public static int drawable37 = 2131099785;
		public static int drawable38 = 2131099852;
		public static int drawable39 = 2131099912;
		public static int drawable40 = 2131099786;
		public static int drawable41 = 2131099853;
		public static int drawable42 = 2131099913;
		public static int drawable43 = 2131099787;
		public static int drawable44 = 2131099854;
		/**
		 * From drawable43 to drawable66 the fields alternate between two runs instead of three.
		 * drawable43 is 2131099787, drawable44 is 2131099854, and drawable45 goes back to
		 * 2131099788. The third run ended with drawable42 at 2131099913.
		 */
		public static int drawable45 = 2131099788;
		public static int drawable46 = 2131099855;
		public static int drawable47 = 2131099789;
		public static int drawable48 = 2131099856;
		public static int drawable49 = 2131099790;
		public static int drawable50 = 2131099857;
		public static int drawable51 = 2131099791;
		public static int drawable52 = 2131099858;
		public static int drawable53 = 2131099792;
		public static int drawable54 = 2131099859;
		public static int drawable55 = 2131099793;
		public static int drawable56 = 2131099860;
		public static int drawable57 = 2131099794;
		public static int drawable58 = 2131099861;
		public static int drawable59 = 2131099795;
		public static int drawable60 = 2131099862;
		public static int drawable61 = 2131099796;
		public static int drawable62 = 2131099863;
		public static int drawable63 = 2131099797;
		public static int drawable64 = 2131099864;
		public static int drawable65 = 2131099798;
		public static int drawable66 = 2131099865;
		/**
		 * Three-way interleaving resumes here. The first run now starts at 2131099729, the lowest
		 * value in the class, and all of its values from here on stay below drawable1's
		 * 2131099766.
		 */
		public static int drawable67 = 2131099729;
		public static int drawable68 = 2131099799;
		public static int drawable69 = 2131099866;
		public static int drawable70 = 2131099730;
		public static int drawable71 = 2131099800;
		public static int drawable72 = 2131099867;
		public static int drawable73 = 2131099733;
		public static int drawable74 = 2131099801;
		public static int drawable75 = 2131099868;
		public static int drawable76 = 2131099734;
		public static int drawable77 = 2131099802;
		public static int drawable78 = 2131099869;
		public static int drawable79 = 2131099735;
		public static int drawable80 = 2131099803;
		public static int drawable81 = 2131099870;
		public static int drawable82 = 2131099736;
		public static int drawable83 = 2131099804;
		public static int drawable84 = 2131099871;
		public static int drawable85 = 2131099737;
		public static int drawable86 = 2131099805;
		public static int drawable87 = 2131099872;
		public static int drawable88 = 2131099738;
		public static int drawable89 = 2131099806;
		public static int drawable90 = 2131099873;
		public static int drawable91 = 2131099739;
		public static int drawable92 = 2131099807;
		public static int drawable93 = 2131099874;
		public static int drawable94 = 2131099740;
		public static int drawable95 = 2131099808;
		public static int drawable96 = 2131099875;
		public static int drawable97 = 2131099750;
		public static int drawable98 = 2131099809;
		public static int drawable99 = 2131099876;
		public static int drawable100 = 2131099751;
		public static int drawable101 = 2131099810;
		public static int drawable102 = 2131099877;
		public static int drawable103 = 2131099752;
		public static int drawable104 = 2131099811;
		public static int drawable105 = 2131099878;
		public static int drawable106 = 2131099753;
		public static int drawable107 = 2131099812;
		public static int drawable108 = 2131099879;
		public static int drawable109 = 2131099754;
		/**
		 * The middle run jumps here from drawable107's 2131099812 to 2131099828.
		 */
		public static int drawable110 = 2131099828;
		public static int drawable111 = 2131099880;
		public static int drawable112 = 2131099755;
		public static int drawable113 = 2131099829;
		public static int drawable114 = 2131099881;
		public static int drawable115 = 2131099756;
		public static int drawable116 = 2131099830;
		public static int drawable117 = 2131099882;
		public static int drawable118 = 2131099757;
		public static int drawable119 = 2131099831;
		/**
		 * The third run jumps from drawable117's 2131099882 to 2131099891 and then rises by one
		 * per group up to drawable144's 2131099899.
		 */
		public static int drawable120 = 2131099891;
		public static int drawable121 = 2131099758;
		public static int drawable122 = 2131099832;
		public static int drawable123 = 2131099892;
		public static int drawable124 = 2131099759;
		public static int drawable125 = 2131099833;
		public static int drawable126 = 2131099893;
		public static int drawable127 = 2131099760;
		public static int drawable128 = 2131099834;
		public static int drawable129 = 2131099894;
		public static int drawable130 = 2131099761;
		public static int drawable131 = 2131099835;
		public static int drawable132 = 2131099895;
		public static int drawable133 = 2131099762;
		public static int drawable134 = 2131099836;
		public static int drawable135 = 2131099896;
		public static int drawable136 = 2131099763;
		public static int drawable137 = 2131099837;
		public static int drawable138 = 2131099897;
		public static int drawable139 = 2131099764;
		public static int drawable140 = 2131099838;
		public static int drawable141 = 2131099898;
		public static int drawable142 = 2131099765;
		public static int drawable143 = 2131099839;
		public static int drawable144 = 2131099899;
		private Drawable()
		{
		}
	}

	/**
	 * Values come in groups whose members sit 52 apart. string1 to string6 are 2131165332,
	 * 2131165384, 2131165436, 2131165488, 2131165540 and 2131165592, and string7 to string12
	 * repeat the pattern one higher. The offset does not hold for every group, so each value must
	 * be read from its own field and not computed from another.
	 */
	public final static class StringRes
	{
		public static int string1 = 2131165332;
		public static int string2 = 2131165384;
		public static int string3 = 2131165436;
		public static int string4 = 2131165488;
		public static int string5 = 2131165540;
		public static int string6 = 2131165592;
		public static int string7 = 2131165333;
		public static int string8 = 2131165385;
		public static int string9 = 2131165437;
		public static int string10 = 2131165489;
		public static int string11 = 2131165541;
		public static int string12 = 2131165593;
		public static int string13 = 2131165334;
		public static int string14 = 2131165386;
		public static int string15 = 2131165438;
		public static int string16 = 2131165490;
		public static int string17 = 2131165542;
		public static int string18 = 2131165594;
		public static int string19 = 2131165335;
		public static int string20 = 2131165387;
		public static int string21 = 2131165439;
		public static int string22 = 2131165491;
		public static int string23 = 2131165543;
		public static int string24 = 2131165595;
		public static int string25 = 2131165336;
		public static int string26 = 2131165388;
		public static int string27 = 2131165440;
		public static int string28 = 2131165492;
		public static int string29 = 2131165544;
		public static int string30 = 2131165596;
		public static int string31 = 2131165337;
		public static int string32 = 2131165389;
		public static int string33 = 2131165441;
		public static int string34 = 2131165493;
		public static int string35 = 2131165545;
		public static int string36 = 2131165597;
		public static int string37 = 2131165338;
		public static int string38 = 2131165390;
		public static int string39 = 2131165442;
		public static int string40 = 2131165494;
		public static int string41 = 2131165546;
		public static int string42 = 2131165598;
		public static int string43 = 2131165339;
		public static int string44 = 2131165391;
		public static int string45 = 2131165443;
		public static int string46 = 2131165495;
		public static int string47 = 2131165547;
		public static int string48 = 2131165599;
		public static int string49 = 2131165340;
		public static int string50 = 2131165392;
		public static int string51 = 2131165444;
		public static int string52 = 2131165496;
		public static int string53 = 2131165548;
		public static int string54 = 2131165600;
		public static int string55 = 2131165341;
		public static int string56 = 2131165393;
		public static int string57 = 2131165445;
		public static int string58 = 2131165497;
		public static int string59 = 2131165549;
		public static int string60 = 2131165601;
		public static int string61 = 2131165342;
		public static int string62 = 2131165394;
		public static int string63 = 2131165446;
		public static int string64 = 2131165498;
		public static int string65 = 2131165550;
		/**
		 * string66 is 2131165603, which is 261 above string61's 2131165342, while earlier groups
		 * span exactly 260, five steps of 52, because 2131165602 is not used. Later sixth members
		 * drift further: string90 is 2131165609, 263 above string85.
		 */
		public static int string66 = 2131165603;
		public static int string67 = 2131165343;
		public static int string68 = 2131165395;
		public static int string69 = 2131165447;
		public static int string70 = 2131165499;
		public static int string71 = 2131165551;
		public static int string72 = 2131165604;
		public static int string73 = 2131165344;
		public static int string74 = 2131165396;
		public static int string75 = 2131165448;
		public static int string76 = 2131165500;
		public static int string77 = 2131165552;
		public static int string78 = 2131165605;
		public static int string79 = 2131165345;
		public static int string80 = 2131165397;
		public static int string81 = 2131165449;
		public static int string82 = 2131165501;
		public static int string83 = 2131165553;
		public static int string84 = 2131165606;
		public static int string85 = 2131165346;
		public static int string86 = 2131165398;
		public static int string87 = 2131165450;
		public static int string88 = 2131165502;
		public static int string89 = 2131165554;
		public static int string90 = 2131165609;
		/**
		 * From string91 to string145 the groups have five members, still 52 apart, as in
		 * 2131165347, 2131165399, 2131165451, 2131165503 and 2131165555. That gives eleven groups
		 * of five.
		 */
		public static int string91 = 2131165347;
		public static int string92 = 2131165399;
		public static int string93 = 2131165451;
		public static int string94 = 2131165503;
		public static int string95 = 2131165555;
		public static int string96 = 2131165348;
		public static int string97 = 2131165400;
		public static int string98 = 2131165452;
		public static int string99 = 2131165504;
		public static int string100 = 2131165556;
		public static int string101 = 2131165349;
		public static int string102 = 2131165401;
		public static int string103 = 2131165453;
		public static int string104 = 2131165505;
		public static int string105 = 2131165557;
		public static int string106 = 2131165350;
		public static int string107 = 2131165402;
		public static int string108 = 2131165454;
		public static int string109 = 2131165506;
		public static int string110 = 2131165558;
		public static int string111 = 2131165351;
		public static int string112 = 2131165403;
		public static int string113 = 2131165455;
		public static int string114 = 2131165507;
		public static int string115 = 2131165559;
		public static int string116 = 2131165352;
		public static int string117 = 2131165404;
		public static int string118 = 2131165456;
		public static int string119 = 2131165508;
		public static int string120 = 2131165560;
		public static int string121 = 2131165353;
		public static int string122 = 2131165405;
		public static int string123 = 2131165457;
		public static int string124 = 2131165509;
		public static int string125 = 2131165561;
		public static int string126 = 2131165354;
		public static int string127 = 2131165406;
		public static int string128 = 2131165458;
		public static int string129 = 2131165510;
		public static int string130 = 2131165562;
		public static int string131 = 2131165355;
		public static int string132 = 2131165407;
		public static int string133 = 2131165459;
		public static int string134 = 2131165511;
		public static int string135 = 2131165563;
		public static int string136 = 2131165356;
		public static int string137 = 2131165408;
		public static int string138 = 2131165460;
		public static int string139 = 2131165512;
		public static int string140 = 2131165564;
		public static int string141 = 2131165357;
		public static int string142 = 2131165409;
		public static int string143 = 2131165461;
		public static int string144 = 2131165513;
		public static int string145 = 2131165565;
		/**
		 * Six-member groups start again, now led by a lower value. string146 is 2131165265 and
		 * string147 is 2131165358, a gap of 93. That leading gap is 85 by string200, at 2131165282
		 * and 2131165367, so even the first two columns are not a fixed distance apart.
		 */
		public static int string146 = 2131165265;
		public static int string147 = 2131165358;
		public static int string148 = 2131165410;
		public static int string149 = 2131165462;
		public static int string150 = 2131165514;
		public static int string151 = 2131165566;
		public static int string152 = 2131165266;
		public static int string153 = 2131165359;
		public static int string154 = 2131165411;
		public static int string155 = 2131165463;
		public static int string156 = 2131165515;
		public static int string157 = 2131165567;
		public static int string158 = 2131165267;
		public static int string159 = 2131165360;
		public static int string160 = 2131165412;
		public static int string161 = 2131165464;
		public static int string162 = 2131165516;
		public static int string163 = 2131165568;
		public static int string164 = 2131165268;
		public static int string165 = 2131165361;
		public static int string166 = 2131165413;
		public static int string167 = 2131165465;
		public static int string168 = 2131165517;
		public static int string169 = 2131165569;
		public static int string170 = 2131165269;
		public static int string171 = 2131165362;
		public static int string172 = 2131165414;
		public static int string173 = 2131165466;
		public static int string174 = 2131165518;
		public static int string175 = 2131165570;
		public static int string176 = 2131165270;
		public static int string177 = 2131165363;
		public static int string178 = 2131165415;
		public static int string179 = 2131165467;
		public static int string180 = 2131165519;
		public static int string181 = 2131165571;
		public static int string182 = 2131165271;
		public static int string183 = 2131165364;
		public static int string184 = 2131165416;
		public static int string185 = 2131165468;
		public static int string186 = 2131165520;
		public static int string187 = 2131165572;
		public static int string188 = 2131165272;
		public static int string189 = 2131165365;
		public static int string190 = 2131165417;
		public static int string191 = 2131165469;
		public static int string192 = 2131165521;
		public static int string193 = 2131165573;
		public static int string194 = 2131165273;
		public static int string195 = 2131165366;
		public static int string196 = 2131165418;
		public static int string197 = 2131165470;
		public static int string198 = 2131165522;
		public static int string199 = 2131165574;
		public static int string200 = 2131165282;
		public static int string201 = 2131165367;
		public static int string202 = 2131165419;
		public static int string203 = 2131165471;
		public static int string204 = 2131165523;
		public static int string205 = 2131165575;
		public static int string206 = 2131165283;
		public static int string207 = 2131165368;
		public static int string208 = 2131165420;
		public static int string209 = 2131165472;
		public static int string210 = 2131165524;
		public static int string211 = 2131165576;
		public static int string212 = 2131165305;
		public static int string213 = 2131165369;
		public static int string214 = 2131165421;
		public static int string215 = 2131165473;
		public static int string216 = 2131165525;
		public static int string217 = 2131165577;
		public static int string218 = 2131165306;
		public static int string219 = 2131165370;
		public static int string220 = 2131165422;
		public static int string221 = 2131165474;
		public static int string222 = 2131165526;
		public static int string223 = 2131165578;
		public static int string224 = 2131165307;
		public static int string225 = 2131165371;
		public static int string226 = 2131165423;
		public static int string227 = 2131165475;
		public static int string228 = 2131165527;
		public static int string229 = 2131165579;
		public static int string230 = 2131165308;
		public static int string231 = 2131165372;
		public static int string232 = 2131165424;
		public static int string233 = 2131165476;
		public static int string234 = 2131165528;
		public static int string235 = 2131165580;
		public static int string236 = 2131165309;
		public static int string237 = 2131165373;
		public static int string238 = 2131165425;
		public static int string239 = 2131165477;
		public static int string240 = 2131165529;
		public static int string241 = 2131165581;
		public static int string242 = 2131165310;
		public static int string243 = 2131165374;
		public static int string244 = 2131165426;
		public static int string245 = 2131165478;
		public static int string246 = 2131165530;
		public static int string247 = 2131165582;
		public static int string248 = 2131165311;
		public static int string249 = 2131165375;
		public static int string250 = 2131165427;
		public static int string251 = 2131165479;
		public static int string252 = 2131165531;
		public static int string253 = 2131165583;
		public static int string254 = 2131165312;
		public static int string255 = 2131165376;
		public static int string256 = 2131165428;
		public static int string257 = 2131165480;
		public static int string258 = 2131165532;
		public static int string259 = 2131165584;
		public static int string260 = 2131165313;
		public static int string261 = 2131165377;
		public static int string262 = 2131165429;
		public static int string263 = 2131165481;
		public static int string264 = 2131165533;
		public static int string265 = 2131165585;
		public static int string266 = 2131165314;
		public static int string267 = 2131165378;
		public static int string268 = 2131165430;
		public static int string269 = 2131165482;
		public static int string270 = 2131165534;
		public static int string271 = 2131165586;
		public static int string272 = 2131165315;
		public static int string273 = 2131165379;
		public static int string274 = 2131165431;
		public static int string275 = 2131165483;
		public static int string276 = 2131165535;
		public static int string277 = 2131165587;
		public static int string278 = 2131165316;
		public static int string279 = 2131165380;
		public static int string280 = 2131165432;
		public static int string281 = 2131165484;
		public static int string282 = 2131165536;
		public static int string283 = 2131165588;
		public static int string284 = 2131165317;
		public static int string285 = 2131165381;
		public static int string286 = 2131165433;
		public static int string287 = 2131165485;
		public static int string288 = 2131165537;
		public static int string289 = 2131165589;
		public static int string290 = 2131165318;
		public static int string291 = 2131165382;
		public static int string292 = 2131165434;
		public static int string293 = 2131165486;
		public static int string294 = 2131165538;
		public static int string295 = 2131165590;
		public static int string296 = 2131165319;
		public static int string297 = 2131165383;
		public static int string298 = 2131165435;
		public static int string299 = 2131165487;
		public static int string300 = 2131165539;
		public static int string301 = 2131165591;
		private StringRes()
		{
		}
	}

	/**
	 * Fields alternate between a lower and a higher ascending run, starting with color1 at
	 * 2131230848 and color2 at 2131230925. From color53 to color91 a third, lower run leads each
	 * group of three, beginning at 2131230723. From color92 to color117 the fields return to
	 * pairs.
	 */
	public final static class Color
	{
		public static int color1 = 2131230848;
		public static int color2 = 2131230925;
		public static int color3 = 2131230852;
		public static int color4 = 2131230926;
		public static int color5 = 2131230853;
		public static int color6 = 2131230931;
		public static int color7 = 2131230854;
		public static int color8 = 2131230942;
		public static int color9 = 2131230855;
		public static int color10 = 2131230944;
		public static int color11 = 2131230856;
		public static int color12 = 2131230945;
		public static int color13 = 2131230857;
		public static int color14 = 2131230950;
		public static int color15 = 2131230858;
		public static int color16 = 2131230959;
		public static int color17 = 2131230859;
		public static int color18 = 2131230977;
		public static int color19 = 2131230860;
		public static int color20 = 2131230978;
		public static int color21 = 2131230861;
		public static int color22 = 2131230982;
		public static int color23 = 2131230862;
		public static int color24 = 2131230983;
		public static int color25 = 2131230863;
		public static int color26 = 2131230986;
		public static int color27 = 2131230864;
		public static int color28 = 2131230987;
		public static int color29 = 2131230865;
		public static int color30 = 2131230988;
		public static int color31 = 2131230866;
		public static int color32 = 2131230991;
		public static int color33 = 2131230867;
		public static int color34 = 2131230992;
		public static int color35 = 2131230868;
		public static int color36 = 2131230993;
		public static int color37 = 2131230869;
		public static int color38 = 2131230994;
		public static int color39 = 2131230870;
		public static int color40 = 2131230995;
		/**
		 * The lower run skips from color39's 2131230870 to 2131230874 here, and the higher run's
		 * steps are uneven too, as color4 at 2131230926 is followed by color6 at 2131230931.
		 */
		public static int color41 = 2131230874;
		public static int color42 = 2131230996;
		public static int color43 = 2131230876;
		public static int color44 = 2131230997;
		public static int color45 = 2131230877;
		public static int color46 = 2131230998;
		public static int color47 = 2131230879;
		public static int color48 = 2131230999;
		public static int color49 = 2131230880;
		public static int color50 = 2131231000;
		public static int color51 = 2131230881;
		public static int color52 = 2131231001;
		public static int color53 = 2131230723;
		public static int color54 = 2131230882;
		public static int color55 = 2131231002;
		public static int color56 = 2131230724;
		public static int color57 = 2131230887;
		public static int color58 = 2131231003;
		public static int color59 = 2131230726;
		public static int color60 = 2131230888;
		public static int color61 = 2131231004;
		public static int color62 = 2131230729;
		public static int color63 = 2131230894;
		public static int color64 = 2131231005;
		/**
		 * The leading low run jumps from color62's 2131230729 to 2131230782. Its values still stay
		 * below the middle run, which has reached 2131230895 by color66.
		 */
		public static int color65 = 2131230782;
		public static int color66 = 2131230895;
		public static int color67 = 2131231006;
		public static int color68 = 2131230783;
		public static int color69 = 2131230896;
		public static int color70 = 2131231007;
		public static int color71 = 2131230785;
		public static int color72 = 2131230899;
		public static int color73 = 2131231008;
		public static int color74 = 2131230790;
		public static int color75 = 2131230900;
		public static int color76 = 2131231009;
		public static int color77 = 2131230802;
		public static int color78 = 2131230902;
		public static int color79 = 2131231010;
		public static int color80 = 2131230803;
		public static int color81 = 2131230903;
		public static int color82 = 2131231011;
		public static int color83 = 2131230809;
		public static int color84 = 2131230904;
		public static int color85 = 2131231016;
		public static int color86 = 2131230812;
		public static int color87 = 2131230905;
		public static int color88 = 2131231024;
		public static int color89 = 2131230822;
		public static int color90 = 2131230906;
		public static int color91 = 2131231026;
		public static int color92 = 2131230831;
		public static int color93 = 2131230907;
		public static int color94 = 2131230832;
		public static int color95 = 2131230908;
		public static int color96 = 2131230833;
		public static int color97 = 2131230909;
		public static int color98 = 2131230834;
		public static int color99 = 2131230910;
		public static int color100 = 2131230837;
		public static int color101 = 2131230911;
		public static int color102 = 2131230840;
		public static int color103 = 2131230914;
		public static int color104 = 2131230841;
		public static int color105 = 2131230918;
		public static int color106 = 2131230842;
		public static int color107 = 2131230919;
		public static int color108 = 2131230843;
		public static int color109 = 2131230920;
		public static int color110 = 2131230844;
		public static int color111 = 2131230921;
		public static int color112 = 2131230845;
		public static int color113 = 2131230922;
		public static int color114 = 2131230846;
		public static int color115 = 2131230923;
		public static int color116 = 2131230847;
		public static int color117 = 2131230924;
		private Color()
		{
		}
	}

	/**
	 * Nineteen ascending values with gaps. menu3 is 2131427358, menu4 is 2131427360 and menu5 is
	 * 2131427364, after which menu5 to menu19 run contiguously up to 2131427378.
	 */
	public final static class Menu
	{
		public static int menu1 = 2131427356;
		public static int menu2 = 2131427357;
		public static int menu3 = 2131427358;
		public static int menu4 = 2131427360;
		public static int menu5 = 2131427364;
		public static int menu6 = 2131427365;
		public static int menu7 = 2131427366;
		public static int menu8 = 2131427367;
		public static int menu9 = 2131427368;
		public static int menu10 = 2131427369;
		public static int menu11 = 2131427370;
		public static int menu12 = 2131427371;
		public static int menu13 = 2131427372;
		public static int menu14 = 2131427373;
		public static int menu15 = 2131427374;
		public static int menu16 = 2131427375;
		public static int menu17 = 2131427376;
		public static int menu18 = 2131427377;
		public static int menu19 = 2131427378;
		private Menu()
		{
		}
	}

	/**
	 * The one fully contiguous class: raw1 to raw13 take 2131492865 to 2131492877 in field order.
	 * Here, and only here, each field equals 2131492864 plus its number, e.g. raw13 is 2131492864
	 * + 13 = 2131492877.
	 */
	public final static class Raw
	{
		public static int raw1 = 2131492865;
		public static int raw2 = 2131492866;
		public static int raw3 = 2131492867;
		public static int raw4 = 2131492868;
		public static int raw5 = 2131492869;
		public static int raw6 = 2131492870;
		public static int raw7 = 2131492871;
		public static int raw8 = 2131492872;
		public static int raw9 = 2131492873;
		public static int raw10 = 2131492874;
		public static int raw11 = 2131492875;
		public static int raw12 = 2131492876;
		public static int raw13 = 2131492877;
		private Raw()
		{
		}
	}

	/**
	 * id1 to id13 hold the highest values, 2131558479 to 2131558510, and id14 drops back to
	 * 2131558427, the lowest. id39 ends at 2131558478, just below id1. Within each part the values
	 * ascend with gaps, such as id11 at 2131558499 followed by id12 at 2131558508.
	 */
	public final static class Id
	{
		public static int id1 = 2131558479;
		public static int id2 = 2131558480;
		public static int id3 = 2131558491;
		public static int id4 = 2131558492;
		public static int id5 = 2131558493;
		public static int id6 = 2131558494;
		public static int id7 = 2131558495;
		public static int id8 = 2131558496;
		public static int id9 = 2131558497;
		public static int id10 = 2131558498;
		public static int id11 = 2131558499;
		public static int id12 = 2131558508;
		public static int id13 = 2131558510;
		public static int id14 = 2131558427;
		public static int id15 = 2131558429;
		public static int id16 = 2131558430;
		public static int id17 = 2131558431;
		public static int id18 = 2131558432;
		public static int id19 = 2131558433;
		public static int id20 = 2131558434;
		public static int id21 = 2131558435;
		/**
		 * The second part jumps here from id21's 2131558435 to 2131558454. id14 to id21 are
		 * contiguous apart from 2131558428, which is not used.
		 */
		public static int id22 = 2131558454;
		public static int id23 = 2131558455;
		public static int id24 = 2131558456;
		public static int id25 = 2131558457;
		public static int id26 = 2131558458;
		public static int id27 = 2131558460;
		public static int id28 = 2131558461;
		public static int id29 = 2131558462;
		public static int id30 = 2131558466;
		public static int id31 = 2131558467;
		public static int id32 = 2131558468;
		public static int id33 = 2131558469;
		public static int id34 = 2131558470;
		public static int id35 = 2131558471;
		public static int id36 = 2131558472;
		public static int id37 = 2131558473;
		public static int id38 = 2131558477;
		public static int id39 = 2131558478;
		private Id()
		{
		}
	}

	/**
	 * Inside Resources2 the simple name Integer now means this nested class, not
	 * java.lang.Integer. Any code added to this file that needs the wrapper type or its static
	 * methods must write java.lang.Integer in full. Fields declared as int are not affected. The
	 * eight values ascend with uneven gaps, from 2131623936 to 2131624295.
	 */
	public final static class Integer
	{
		public static int integer1 = 2131623936;
		public static int integer2 = 2131623942;
		public static int integer3 = 2131624099;
		public static int integer4 = 2131624127;
		public static int integer5 = 2131624128;
		public static int integer6 = 2131624218;
		public static int integer7 = 2131624294;
		public static int integer8 = 2131624295;
		private Integer()
		{
		}
	}

	/**
	 * Mixes single ints, most of them small, with int arrays whose elements copy Layout values.
	 * Fields without an initializer, state1, index2, index3 and index4, take Java's default of 0.
	 * Creating the arrays reads no Layout field, so it does not initialize Layout.
	 */
	public final static class Styleable
	{
		public static int state1;
		/**
		 * With state1 at 0, mode1 to mode3 complete the values 0 to 3. Those all fall within the
		 * four-element ids1 and ids3, but 0 is the only valid position in the one-element ids2 and
		 * ids4.
		 */
		public static int mode1 = 1;
		public static int mode2 = 2;
		public static int mode3 = 3;
		public static int index2;
		public static int index3;
		/**
		 * state4 to state6 hold the same 1, 2 and 3 as mode1 to mode3. Comparing values alone
		 * cannot tell a field of one set from the matching field of the other.
		 */
		public static int state4 = 1;
		public static int state5 = 2;
		public static int state6 = 3;
		public static int index4;
		/**
		 * The elements equal layout2, layout3, layout4 and layout10 in ascending order, written as
		 * literals, so an edit to those Layout fields must be copied here by hand. The array
		 * object is shared: writing an element, or assigning a new array to ids1, changes what
		 * every later reader sees.
		 */
		public static int[] ids1 = { 2130903101, 2130903102, 2130903103, 2130903271 };
		/**
		 * One element, equal to layout8. Index 0 is its only valid position, and reading ids2[1]
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public static int[] ids2 = { 2130903180 };
		/**
		 * The elements equal layout1, layout9, layout11 and layout12, again ascending. Across the
		 * four arrays, ten of the twelve Layout values appear, each exactly once.
		 */
		public static int[] ids3 = { 2130903086, 2130903197, 2130903278, 2130903337 };
		/**
		 * One element, equal to layout5. As with ids2, only index 0 is in range.
		 */
		public static int[] ids4 = { 2130903125 };
		private Styleable()
		{
		}
	}
}
