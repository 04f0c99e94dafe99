/*
 * ORMLite entity for table "part5", one row per question: test and part numbers, question number
 * and text, four answer choices, the number of the correct one, an explanation, an audio value, a
 * second text column and a favourite flag. The public column-name constants are what query code
 * such as AdministrerPart5 passes to the repository, so they must match the columnName values
 * below. Every column except the id and the flag is a String.
 */
package com.mibefen.ouamassi.android.backend.donnee.domainobject;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = QuestionsDo.NAME_TABLE)
public class QuestionsDo {

    public final static String NAME_TABLE = "part5";

    public final static String COLUMN_TEST_NUMBER_PART5 = "test_number";

    /**
     * Its column value is "contain_question_part45", which is a different column from
     * "contain_question_part5" behind QUESTION_CONTAIN_PART5.
     */
    public final static String COLUMN_CONTAINS_QUESTION_PART6ADN7 = "contain_question_part45";

    public final static String COLUMN_PART_NUMBER_PART5 = "part_number";

    public final static String COLUMN_FAVORIS = "favoris";

    /**
     * generatedId lets the database assign the key on insert; as a Long it stays null on objects
     * that have not been stored.
     */
    @DatabaseField(columnName = "id", generatedId = true , unique = true)
    private Long ID_PART5;

    @DatabaseField(columnName = COLUMN_TEST_NUMBER_PART5)
    private String TEST_NUMBER_PART5;

    @DatabaseField(columnName = COLUMN_PART_NUMBER_PART5)
    private String PART_NUMBER_PART5;

    /**
     * Column named by a literal, not a constant; any query on question number has to repeat this
     * exact text.
     */
    @DatabaseField(columnName = "QUESTION_NUMBER_PART5")
    private String QUESTION_NUMBER_PART5;

    @DatabaseField(columnName = "contain_question_part5")
    private String QUESTION_CONTAIN_PART5;

    @DatabaseField(columnName = "reponse_choix1")
    private String RESPONSE_CHOICE1_PART5;

    @DatabaseField(columnName="audio")
    private String audio;

    /**
     * Has a getter but no setter; ORMLite fills it from the row when reading.
     */
    @DatabaseField(columnName = COLUMN_CONTAINS_QUESTION_PART6ADN7)
    private String CONTAINS_QUESTION_PART6ADN7;
    public String getCONTAINS_QUESTION_PART6ADN7() {
        return CONTAINS_QUESTION_PART6ADN7;
    }

    @DatabaseField(columnName = "reponse_choix2")
    private String RESPONSE_CHOICE2_PART5;

    @DatabaseField(columnName = "reponse_choix3")
    private String RESPONSE_CHOICE3_PART5;

    @DatabaseField(columnName = "reponse_choix4")
    private String RESPONSE_CHOICE4_PART5;

    /**
     * Stored as a String like the other columns, so code that compares it with a chosen answer
     * index has to convert one side.
     */
    @DatabaseField(columnName = "reponse_correct_number")
    private String RESPONSE_CORRECT_NUMBER_PART5;

    @DatabaseField(columnName = "explication")
    private String EXPLICATION_PART5;

    /**
     * Primitive boolean, so a new object starts as false; findFavoris filters on this column.
     */
    @DatabaseField(columnName = COLUMN_FAVORIS)
    private boolean FAVORIS;

    public String getPART_NUMBER_PART5() {
        return PART_NUMBER_PART5;
    }

    public boolean isFAVORIS() {
        return FAVORIS;
    }

    /**
     * Changes only the object in memory; the row changes when it is passed to updateFavoris.
     */
    public void setFAVORIS(boolean FAVORIS) {
        this.FAVORIS = FAVORIS;
    }

    public Long getID_PART5() {
        return ID_PART5;
    }

    public void setID_PART5(Long ID_PART5) {
        this.ID_PART5 = ID_PART5;
    }

    public String getTEST_NUMBER_PART5() {
        return TEST_NUMBER_PART5;
    }

    public void setTEST_NUMBER_PART5(String TEST_NUMBER_PART5) {
        this.TEST_NUMBER_PART5 = TEST_NUMBER_PART5;
    }

    public String getQUESTION_NUMBER_PART5() {
        return QUESTION_NUMBER_PART5;
    }

    public void setQUESTION_NUMBER_PART5(String QUESTION_NUMBER_PART5) {
        this.QUESTION_NUMBER_PART5 = QUESTION_NUMBER_PART5;
    }

    public String getQUESTION_CONTAIN_PART5() {
        return QUESTION_CONTAIN_PART5;
    }

    public void setQUESTION_CONTAIN_PART5(String QUESTION_CONTAIN_PART5) {
        this.QUESTION_CONTAIN_PART5 = QUESTION_CONTAIN_PART5;
    }

    public String getRESPONSE_CHOICE1_PART5() {
        return RESPONSE_CHOICE1_PART5;
    }

    public void setRESPONSE_CHOICE1_PART5(String RESPONSE_CHOICE1_PART5) {
        this.RESPONSE_CHOICE1_PART5 = RESPONSE_CHOICE1_PART5;
    }

    public String getRESPONSE_CHOICE2_PART5() {
        return RESPONSE_CHOICE2_PART5;
    }

    public void setRESPONSE_CHOICE2_PART5(String RESPONSE_CHOICE2_PART5) {
        this.RESPONSE_CHOICE2_PART5 = RESPONSE_CHOICE2_PART5;
    }

    public String getRESPONSE_CHOICE3_PART5() {
        return RESPONSE_CHOICE3_PART5;
    }

    public void setRESPONSE_CHOICE3_PART5(String RESPONSE_CHOICE3_PART5) {
        this.RESPONSE_CHOICE3_PART5 = RESPONSE_CHOICE3_PART5;
    }

    public String getRESPONSE_CHOICE4_PART5() {
        return RESPONSE_CHOICE4_PART5;
    }

    public void setRESPONSE_CHOICE4_PART5(String RESPONSE_CHOICE4_PART5) {
        this.RESPONSE_CHOICE4_PART5 = RESPONSE_CHOICE4_PART5;
    }

    public String getRESPONSE_CORRECT_NUMBER_PART5() {
        return RESPONSE_CORRECT_NUMBER_PART5;
    }

    public void setRESPONSE_CORRECT_NUMBER_PART5(String RESPONSE_CORRECT_NUMBER_PART5) {
        this.RESPONSE_CORRECT_NUMBER_PART5 = RESPONSE_CORRECT_NUMBER_PART5;
    }

    public String getEXPLICATION_PART5() {
        return EXPLICATION_PART5;
    }

    public void setEXPLICATION_PART5(String EXPLICATION_PART5) {
        this.EXPLICATION_PART5 = EXPLICATION_PART5;
    }

    /**
     * Read-only from the outside; the value is set only when ORMLite loads the row.
     */
    public String getAudio() {
        return audio;
    }
}
