/*
 * Maps one row of the ORMLite table named by TABLE_NAME to an object holding a question's text,
 * four choice strings, the number of the correct choice, an explanation, an audio reference, a
 * favorite flag, and its test and part numbers. ORMLite builds instances through the implicit
 * no-argument constructor and fills the annotated fields when it reads rows. Other code reaches
 * the values only through the getters and setters. The public column-name constants let query code
 * name the same columns the annotations declare, so renaming a column means changing the constant
 * rather than each query.
 */
package app.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = Part5Entity.TABLE_NAME)
public class Part5Entity {
	public static final String TABLE_NAME = "part5";
	public static final String TEST_NUMBER_COLUMN = "test_number";
	public static final String PART_NUMBER_COLUMN = "part_number";
	public static final String CONTAIN_QUESTION_PART45_COLUMN = "contain_question_part45";

	public static final String FAVORIS_COLUMN = "favoris";

	/**
	 * generatedId makes the database assign the key when a row is created; on an object not yet
	 * stored it stays null.
	 */
	@DatabaseField(columnName = "id", generatedId = true, unique = true)
	private Long id;

	/**
	 * containQuestionPart45, partNumber and audio have getters but no setters in this class, so
	 * apart from ORMLite's own field access they can only be read.
	 */
	@DatabaseField(columnName = CONTAIN_QUESTION_PART45_COLUMN)
	private String containQuestionPart45;
	@DatabaseField(columnName = PART_NUMBER_COLUMN)
	private String partNumber;

	/**
	 * A primitive boolean, so a new object starts as false until it is set or loaded.
	 */
	@DatabaseField(columnName = FAVORIS_COLUMN)
	private boolean favoris;

	public String getAudio() {
		return audio;
	}

	@DatabaseField(columnName = TEST_NUMBER_COLUMN)
	private String testNumber;

	/**
	 * This column name has no constant and is upper case, unlike its neighbours, so queries on it
	 * must spell this exact string.
	 */
	@DatabaseField(columnName = "QUESTION_NUMBER_PART5")
	private String questionNumberPart5;
	@DatabaseField(columnName = "contain_question_part5")
	private String containQuestionPart5;
	@DatabaseField(columnName = "reponse_choix1")
	private String reponseChoix1;
	@DatabaseField(columnName = "reponse_choix2")
	private String reponseChoix2;
	@DatabaseField(columnName = "reponse_choix3")
	private String reponseChoix3;
	@DatabaseField(columnName = "reponse_choix4")
	private String reponseChoix4;
	/**
	 * Stored as text like the test and part numbers, so callers compare it with a choice position
	 * as a String.
	 */
	@DatabaseField(columnName = "reponse_correct_number")
	private String reponseCorrectNumber;
	@DatabaseField(columnName = "explication")
	private String explication;

	@DatabaseField(columnName = "audio")
	private String audio;

	public String getContainQuestionPart45() {
		return containQuestionPart45;
	}

	public String getExplication() {
		return explication;
	}

	public Long getId() {
		return id;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getContainQuestionPart5() {
		return containQuestionPart5;
	}

	public String getQuestionNumberPart5() {
		return questionNumberPart5;
	}

	public String getReponseChoix1() {
		return reponseChoix1;
	}

	public String getReponseChoix2() {
		return reponseChoix2;
	}

	public String getReponseChoix3() {
		return reponseChoix3;
	}

	public String getReponseChoix4() {
		return reponseChoix4;
	}

	public String getReponseCorrectNumber() {
		return reponseCorrectNumber;
	}

	public String getTestNumber() {
		return testNumber;
	}

	public boolean isFavoris() {
		return favoris;
	}

	public void setExplication(String explication) {
		this.explication = explication;
	}

	public void setFavoris(boolean favoris) {
		this.favoris = favoris;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setContainQuestionPart5(String containQuestionPart5) {
		this.containQuestionPart5 = containQuestionPart5;
	}

	public void setQuestionNumberPart5(String questionNumberPart5) {
		this.questionNumberPart5 = questionNumberPart5;
	}

	public void setReponseChoix1(String reponseChoix1) {
		this.reponseChoix1 = reponseChoix1;
	}

	public void setReponseChoix2(String reponseChoix2) {
		this.reponseChoix2 = reponseChoix2;
	}

	public void setReponseChoix3(String reponseChoix3) {
		this.reponseChoix3 = reponseChoix3;
	}

	public void setReponseChoix4(String reponseChoix4) {
		this.reponseChoix4 = reponseChoix4;
	}

	public void setReponseCorrectNumber(String reponseCorrectNumber) {
		this.reponseCorrectNumber = reponseCorrectNumber;
	}

	public void setTestNumber(String testNumber) {
		this.testNumber = testNumber;
	}

}
