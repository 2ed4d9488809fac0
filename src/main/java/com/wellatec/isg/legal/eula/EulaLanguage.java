package com.wellatec.isg.legal.eula;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EulaLanguage {
   ENGLISH(2131886334, "eula_en.html", "eula_en.pdf"),
   SPANISH(2131886504, "eula_es.html", "eula_es.pdf"),
   FRENCH(2131886370, "eula_fr.html", "eula_fr.pdf"),
   GERMAN(2131886373, "eula_de.html", "eula_de.pdf"),
   BRAZILIAN_PORTUGUESE(2131886144, "eula_pt_br.html", "eula_pt_br.pdf"),
   RUSSIAN(2131886491, "eula_ru.html", "eula_ru.pdf");

   /**
    * Built once from values(), so getEntries always returns the same list in declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String htmlFileName;
   private final String pdfFileName;
   private final int languageNameRes;

   EulaLanguage(int languageNameRes, String htmlFileName, String pdfFileName) {
      this.languageNameRes = languageNameRes;
      this.htmlFileName = htmlFileName;
      this.pdfFileName = pdfFileName;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getHtmlFileName() {
      return this.htmlFileName;
   }

   public final int getLanguageNameRes() {
      return this.languageNameRes;
   }

   public final String getPdfFileName() {
      return this.pdfFileName;
   }

   public final String htmlAssetUri() {
      return "file:///android_asset/eula/html/" + this.htmlFileName;
   }

   /**
    * Unlike htmlAssetUri, this has no scheme or asset prefix and is relative to the assets root.
    */
   public final String pdfAssetPath() {
      return "eula/pdf/" + this.pdfFileName;
   }
}
