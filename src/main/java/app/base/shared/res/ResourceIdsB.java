package app.base.shared.res;

/**
 * Second block of resource id constants. All values lie in 0x7F090000..0x7F09FFFF: package byte
 * 0x7F, type byte 0x09, entry in the low 16 bits. Each class keeps to one type byte, and
 * ResourceIdsA and ResourceIdsC use 0x08 and 0x0C, so no id here can equal one there. The fields
 * are static final int literals, so javac copies each value into every class file that reads it.
 * After a value changes here, every user must be recompiled, or it keeps using the old number.
 */
public final class ResourceIdsB {
  /**
   * Worked example: 2131297311 - 2131296256 (0x7F090000) = 1055 = 0x41F, so this id is 0x7F09041F.
   */
  public static final int resourceId001 = 2131297311;
  /**
   * The resource build assigns these numbers. Adding or removing resources of this type can shift
   * them, so the literals hold only for the matching resource table and must be updated together
   * with it.
   */
  public static final int resourceId002 = 2131296408;
  /**
   * Field numbering follows neither value order nor entry order. resourceId002 is 0x7F090098,
   * while this one is lower at 0x7F090077. Lookups must go by field, never by position or by
   * neighbouring values.
   */
  public static final int resourceId003 = 2131296375;
  public static final int resourceId004 = 2131296804;
  public static final int resourceId005 = 2131296715;
  public static final int resourceId006 = 2131296823;
  public static final int resourceId007 = 2131296808;
  public static final int resourceId008 = 2131296453;
  public static final int resourceId009 = 2131296826;
  public static final int resourceId010 = 2131297203;
  public static final int resourceId011 = 2131296382;
  public static final int resourceId012 = 2131297355;
  public static final int resourceId013 = 2131296850;
  public static final int resourceId014 = 2131297322;
  public static final int resourceId015 = 2131296838;
  public static final int resourceId016 = 2131296679;
  public static final int resourceId017 = 2131296805;
  public static final int resourceId018 = 2131296374;
  public static final int resourceId019 = 2131297197;
  public static final int resourceId020 = 2131296558;
  public static final int resourceId021 = 2131296748;
  public static final int resourceId022 = 2131296477;
  public static final int resourceId023 = 2131296373;
  public static final int resourceId024 = 2131296855;
  public static final int resourceId025 = 2131297388;
  public static final int resourceId026 = 2131297195;
  public static final int resourceId027 = 2131296860;
  public static final int resourceId028 = 2131297045;
  public static final int resourceId029 = 2131296387;
  public static final int resourceId030 = 2131296803;
  public static final int resourceId031 = 2131297341;
  public static final int resourceId032 = 2131296451;
  public static final int resourceId033 = 2131296813;
  public static final int resourceId034 = 2131297325;
  public static final int resourceId035 = 2131297081;
  public static final int resourceId036 = 2131297044;
  public static final int resourceId037 = 2131296685;
  /**
   * Consecutive entries are spread across unrelated names. This one is 2131296372, and
   * resourceId023, resourceId018 and resourceId003 hold the next three values, 373 to 375. A new
   * entry slotted between them would need all later values renumbered.
   */
  public static final int resourceId038 = 2131296372;
  public static final int resourceId039 = 2131296684;
  public static final int resourceId040 = 2131297299;
  public static final int resourceId041 = 2131296675;
  public static final int resourceId042 = 2131296844;
  public static final int resourceId043 = 2131297241;
  public static final int resourceId044 = 2131296776;
  public static final int resourceId045 = 2131296806;
  public static final int resourceId046 = 2131296496;
  public static final int resourceId047 = 2131296733;
  public static final int resourceId048 = 2131296839;
  public static final int resourceId049 = 2131296814;
  public static final int resourceId050 = 2131296906;
  public static final int resourceId051 = 2131296668;
  public static final int resourceId052 = 2131296444;
  public static final int resourceId053 = 2131297242;
  public static final int resourceId054 = 2131296454;
  public static final int resourceId055 = 2131296492;
  public static final int resourceId056 = 2131296810;
  public static final int resourceId057 = 2131296566;
  public static final int resourceId058 = 2131296817;
  public static final int resourceId059 = 2131296831;
  public static final int resourceId060 = 2131296390;
  public static final int resourceId061 = 2131297396;
  public static final int resourceId062 = 2131296819;
  public static final int resourceId063 = 2131296378;
  public static final int resourceId064 = 2131297202;
  public static final int resourceId065 = 2131296969;
  public static final int resourceId066 = 2131297377;
  public static final int resourceId067 = 2131296829;
  public static final int resourceId068 = 2131296379;
  public static final int resourceId069 = 2131296597;
  public static final int resourceId070 = 2131296840;
  public static final int resourceId071 = 2131296827;
  public static final int resourceId072 = 2131296380;
  public static final int resourceId073 = 2131296452;
  public static final int resourceId074 = 2131296389;
  public static final int resourceId075 = 2131296384;
  public static final int resourceId076 = 2131296497;
  public static final int resourceId077 = 2131296836;
  public static final int resourceId078 = 2131296821;
  public static final int resourceId079 = 2131296832;
  public static final int resourceId080 = 2131296385;
  public static final int resourceId081 = 2131296859;
  public static final int resourceId082 = 2131297199;
  public static final int resourceId083 = 2131296556;
  public static final int resourceId084 = 2131296867;
  public static final int resourceId085 = 2131296781;
  public static final int resourceId086 = 2131297378;
  public static final int resourceId087 = 2131296614;
  public static final int resourceId088 = 2131296695;
  public static final int resourceId089 = 2131297201;
  public static final int resourceId090 = 2131296828;
  /**
   * This is the lowest value in the class: 2131296368 = 0x7F090070.
   */
  public static final int resourceId091 = 2131296368;
  public static final int resourceId092 = 2131296858;
  public static final int resourceId093 = 2131297392;
  public static final int resourceId094 = 2131297036;
  public static final int resourceId095 = 2131296824;
  public static final int resourceId096 = 2131297204;
  public static final int resourceId097 = 2131296710;
  public static final int resourceId098 = 2131296847;
  public static final int resourceId099 = 2131296837;
  public static final int resourceId100 = 2131296812;
  public static final int resourceId101 = 2131296834;
  public static final int resourceId102 = 2131296706;
  public static final int resourceId103 = 2131296441;
  public static final int resourceId104 = 2131297409;
  public static final int resourceId105 = 2131297243;
  public static final int resourceId106 = 2131297035;
  public static final int resourceId107 = 2131296442;
  public static final int resourceId108 = 2131296673;
  public static final int resourceId109 = 2131296801;
  public static final int resourceId110 = 2131297298;
  public static final int resourceId111 = 2131297273;
  public static final int resourceId112 = 2131296683;
  public static final int resourceId113 = 2131297282;
  public static final int resourceId114 = 2131296561;
  public static final int resourceId115 = 2131297129;
  public static final int resourceId116 = 2131296848;
  public static final int resourceId117 = 2131297272;
  public static final int resourceId118 = 2131296605;
  public static final int resourceId119 = 2131296842;
  public static final int resourceId120 = 2131296738;
  public static final int resourceId121 = 2131297189;
  public static final int resourceId122 = 2131296709;
  public static final int resourceId123 = 2131296977;
  public static final int resourceId124 = 2131297309;
  public static final int resourceId125 = 2131297220;
  public static final int resourceId126 = 2131296386;
  public static final int resourceId127 = 2131296720;
  public static final int resourceId128 = 2131297342;
  public static final int resourceId129 = 2131296822;
  public static final int resourceId130 = 2131297379;
  public static final int resourceId131 = 2131297038;
  public static final int resourceId132 = 2131296820;
  public static final int resourceId133 = 2131296671;
  public static final int resourceId134 = 2131297297;
  public static final int resourceId135 = 2131297283;
  public static final int resourceId136 = 2131296773;
  public static final int resourceId137 = 2131296716;
  public static final int resourceId138 = 2131297280;
  public static final int resourceId139 = 2131297393;
  public static final int resourceId140 = 2131297376;
  public static final int resourceId141 = 2131296557;
  public static final int resourceId142 = 2131297380;
  public static final int resourceId143 = 2131297412;
  public static final int resourceId144 = 2131296570;
  public static final int resourceId145 = 2131297395;
  /**
   * This is the highest value in the class: 2131297424 = 0x7F090490. The entries therefore span
   * 0x070..0x490 within one type, and a value above 0x7F09FFFF would change the type byte.
   */
  public static final int resourceId146 = 2131297424;
  public static final int resourceId147 = 2131296449;
  public static final int resourceId148 = 2131297039;
  public static final int resourceId149 = 2131296846;
  public static final int resourceId150 = 2131296856;
  public static final int resourceId151 = 2131297210;
  public static final int resourceId152 = 2131296809;
  public static final int resourceId153 = 2131296560;
  public static final int resourceId154 = 2131297058;
  public static final int resourceId155 = 2131296853;
  public static final int resourceId156 = 2131297258;
  public static final int resourceId157 = 2131296705;
  public static final int resourceId158 = 2131296559;
  public static final int resourceId159 = 2131297420;
  public static final int resourceId160 = 2131297417;
  public static final int resourceId161 = 2131297371;
  public static final int resourceId162 = 2131296676;
  public static final int resourceId163 = 2131297218;
  public static final int resourceId164 = 2131296851;
  public static final int resourceId165 = 2131296775;
  public static final int resourceId166 = 2131296783;
  public static final int resourceId167 = 2131296714;
  public static final int resourceId168 = 2131296562;
  public static final int resourceId169 = 2131297205;
  public static final int resourceId170 = 2131297211;
  public static final int resourceId171 = 2131296484;
  public static final int resourceId172 = 2131296731;
  public static final int resourceId173 = 2131297372;
  public static final int resourceId174 = 2131297418;
  public static final int resourceId175 = 2131296830;
  public static final int resourceId176 = 2131296868;
  public static final int resourceId177 = 2131296376;
  public static final int resourceId178 = 2131296818;
  public static final int resourceId179 = 2131296447;
  public static final int resourceId180 = 2131297326;
  public static final int resourceId181 = 2131296681;
  public static final int resourceId182 = 2131296503;
  public static final int resourceId183 = 2131297381;
  public static final int resourceId184 = 2131296488;
  public static final int resourceId185 = 2131297328;
  public static final int resourceId186 = 2131297336;
  public static final int resourceId187 = 2131297198;
  public static final int resourceId188 = 2131297386;
  public static final int resourceId189 = 2131296613;
  public static final int resourceId190 = 2131296377;
  public static final int resourceId191 = 2131296862;
  public static final int resourceId192 = 2131297012;
  public static final int resourceId193 = 2131296494;
  public static final int resourceId194 = 2131296835;
  public static final int resourceId195 = 2131297046;
  public static final int resourceId196 = 2131296802;
  public static final int resourceId197 = 2131297127;
  public static final int resourceId198 = 2131297259;
  public static final int resourceId199 = 2131297315;
  public static final int resourceId200 = 2131296381;
  public static final int resourceId201 = 2131296807;
  public static final int resourceId202 = 2131297314;
  public static final int resourceId203 = 2131296782;
  public static final int resourceId204 = 2131297260;
  public static final int resourceId205 = 2131296852;
  public static final int resourceId206 = 2131296779;
  public static final int resourceId207 = 2131297310;
  public static final int resourceId208 = 2131296825;
  public static final int resourceId209 = 2131296672;
  public static final int resourceId210 = 2131296383;
  public static final int resourceId211 = 2131297217;
  public static final int resourceId212 = 2131296388;
  public static final int resourceId213 = 2131297244;
  public static final int resourceId214 = 2131296849;
  public static final int resourceId215 = 2131297389;
  public static final int resourceId216 = 2131297337;
  public static final int resourceId217 = 2131296974;
  public static final int resourceId218 = 2131296841;
  public static final int resourceId219 = 2131297200;
  public static final int resourceId220 = 2131297313;
  public static final int resourceId221 = 2131297262;
  public static final int resourceId222 = 2131297339;
  public static final int resourceId223 = 2131296854;
  public static final int resourceId224 = 2131297390;
  public static final int resourceId225 = 2131296702;
  public static final int resourceId226 = 2131296686;
  public static final int resourceId227 = 2131296774;
  public static final int resourceId228 = 2131297356;
  public static final int resourceId229 = 2131297263;
  public static final int resourceId230 = 2131297196;
  public static final int resourceId231 = 2131296391;
  public static final int resourceId232 = 2131296615;
  public static final int resourceId233 = 2131296843;
  public static final int resourceId234 = 2131296811;
  public static final int resourceId235 = 2131296845;
  public static final int resourceId236 = 2131296475;
  public static final int resourceId237 = 2131297261;
  public static final int resourceId238 = 2131296815;
  public static final int resourceId239 = 2131297194;
}
