/*
 * Shows one page of a test inside a pager. It takes this page's slice of the main activity's
 * question list by pageIndex and hands it to a QuestionListAdapter; for parts 1 to 4 it also
 * fetches and plays the page's audio clip. Test and part numbers, the question list, page count,
 * user responses, the media player and its playing flag all live on the main activity and are
 * shared by every page. A missing clip is downloaded from Firebase Storage into the app's files
 * folder, played from there by playAudio, and tracked by updateSeekBar ticking once a second.
 */
package com.mibefen.ouamassi.android.ui.fragment.part1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.db.Part5Entity;
import app.db.ResponseUserEntity;
import com.toeicreading.ak.android.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.mibefen.ouamassi.android.backend.applicatif.bd.DatabaseManager;
import com.mibefen.ouamassi.android.backend.applicatif.bd.ExamDataManager;
import com.mibefen.ouamassi.android.ui.fragment.AbstractFragment;
import com.mibefen.ouamassi.android.ui.utils.LabelUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Part1Fragment extends AbstractFragment {


	/**
	 * Posts the seek-bar ticks; built with no looper argument, it runs them on the looper of the
	 * thread that constructs the fragment.
	 */
	private final Handler handler = new Handler();
	/**
	 * Passed to the adapter. When it is true and responses already exist, loadQuestions keeps them
	 * instead of building new ones.
	 */
	public boolean reviewMode = false;
	// nombre maximum de radio button dont on peut cocher
	int questionsPerPage;
	DatabaseManager database = DatabaseManager.getInstance();
	ExamDataManager answerStore = ExamDataManager.getInstance();
	TextView audioErrorText;
	LinearLayout contentLayout;
	AdView adView;
	TextView titleText;
	PartOneFragment parentPager;
	ImageView playIcon;
	SeekBar audioSeekBar;
	ListView answerList;
	int selectedAnswer = -1;
	TextView nextQuestionText;
	/**
	 * Zero-based position of this page in the pager. Together with questionsPerPage it selects the
	 * slice of the question list, and the counter shows it one-based.
	 */
	public int pageIndex;
	private QuestionListAdapter adapter;
	private int lastQuestionIndex;
	TextView questionCounterText;
	ProgressBar loadingBar;
	LinearLayout nextLayout;
	String explanation = "";
	/**
	 * Layout weights of the scroll area and the content area. They start equal, and the resize
	 * icon switches them between 3.2/3.2 and 5.4/1.0. The icon's exact test against 3.2f works
	 * because only these literals are ever assigned.
	 */
	private float scrollWeight = 3.2f;
	private float contentWeight = 3.2f;

	TextView unusedText;
	private int rawResourceId;
	/**
	 * Names both the remote object under raw/ and the local cache file, each with .mp3 added. For
	 * parts 1 to 4 it is taken from the page's first question.
	 */
	private String audioName = "";
	FirebaseStorage storage;
	LinearLayout choiceLayout;
	ScrollView scrollView;
	ImageView resizeIcon;
	Button explainButton;

	/**
	 * Builds one blank response per question in the activity's whole list, not just this page,
	 * for the selected test and part, recording the correct answer for each. An empty list gives
	 * an empty result.
	 */
	private List<ResponseUserEntity> buildSavedAnswers() {

		String partNumber = getMainActivity().selectedPartNumber;
		String testNumber = getMainActivity().selectedTestNumber;

		List<Part5Entity> questions = getMainActivity().questionItems;

		List<ResponseUserEntity> responses = new ArrayList<ResponseUserEntity>();

		for (Part5Entity question : questions) {
			ResponseUserEntity responseUserEntity = new ResponseUserEntity();

			responseUserEntity.setNumberPartResponseUser(partNumber);
			responseUserEntity.setNumberQuestionResponseUser(question.getQuestionNumberPart5());
			responseUserEntity.setNumberTestResponseUser(testNumber);
			responseUserEntity.setResponseCorrectResponseUser(question.getReponseCorrectNumber());

			responses.add(responseUserEntity);

		}

		return responses;
	}



	/**
	 * Position is in milliseconds, the seek bar's unit since its max is the clip duration. A drag
	 * made while nothing plays does not move the player.
	 */
	private void seekAudio(int position) {

		if (getMainActivity().mediaPlayer.isPlaying()) {

			Log.d("#### Aller a " + position, "##### durée" + getMainActivity().mediaPlayer.getDuration());

			getMainActivity().mediaPlayer.seekTo(position);
		}
	}

	/**
	 * Shows the spinner in place of the play icon and copies the clip into localFile. It does not
	 * start playback. On success it only brings the play icon back, so the user taps play to hear
	 * the clip; on failure it shows the error text instead.
	 */
	void downloadAudio(File localFile) {

		playIcon.setVisibility(View.GONE);
		loadingBar.setVisibility(View.VISIBLE);

		FirebaseStorage firebaseStorage = storage;

		// Remote file
		StorageReference audioRef = firebaseStorage.getReferenceFromUrl("gs://storage-bucket.example/").child("raw/" + audioName + ".mp3");

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					audioRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {

						@Override
						public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {

							// The page may have left its activity before the download ends, and
							// then there is no screen left to update.
							if (getActivity() == null) {
								return;
							}
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (Part1Fragment.this.playIcon == null || loadingBar == null) {
										return;
									}
									playIcon.setVisibility(View.VISIBLE);
									loadingBar.setVisibility(View.GONE);
								}
							});

						}
					}).addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(@NonNull final Exception e) {
							if (getActivity() == null) {
								return;
							}
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (Part1Fragment.this.playIcon == null || loadingBar == null
											|| audioErrorText == null) {
										return;
									}
									playIcon.setVisibility(View.GONE);
									loadingBar.setVisibility(View.GONE);
									audioErrorText.setVisibility(View.VISIBLE);

								}
							});
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					playIcon.setVisibility(View.GONE);
					loadingBar.setVisibility(View.GONE);
					audioErrorText.setVisibility(View.VISIBLE);
				}
			}
		}).start();
	}

	/**
	 * Fills this page. It requests an ad, picks the page's questions, sets the title, counters and
	 * audio, prepares the shared responses, then binds the adapter. The activity's question list
	 * must hold at least (pageIndex + 1) × questionsPerPage items; otherwise get throws
	 * IndexOutOfBoundsException.
	 */
	public void loadQuestions() {

		loadAd();

		storage = FirebaseStorage.getInstance();


		List<Part5Entity> mDisplayedQuestions = new ArrayList<Part5Entity>();

		// The title reads t<test>/p<part>; for example, test 3 part 2 gives t3/p2.
		titleText.setText("t" + getMainActivity().selectedTestNumber + "/p" + getMainActivity().selectedPartNumber);

		// Parts 10 and 11 get no audio, choices, scroll area or resize icon. The content area
		// takes the freed height with a weight of 6.4, which equals the two 3.2 weights added
		// together.
		if (getMainActivity().selectedPartNumber.equals("10") || getMainActivity().selectedPartNumber.equals("11")) {
			{

				resizeIcon.setVisibility(View.GONE);
				choiceLayout.setVisibility(View.GONE);
				scrollView.setVisibility(View.GONE);
				LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 6.4f);

				contentLayout.setLayoutParams(buttonLayoutParams);

				// Fixed at five for these parts, whatever the activity's setting, so page index 1
				// takes items 5 to 9.
				this.questionsPerPage = 5;

				for (int i = this.pageIndex * 5; i < (this.pageIndex * 5) + this.questionsPerPage; i++) {
					mDisplayedQuestions.add(getMainActivity().questionItems.get(i));
				}

			}
		}


		else if (getMainActivity().selectedPartNumber.equals("4") || getMainActivity().selectedPartNumber.equals("1") || getMainActivity().selectedPartNumber.equals("2") || getMainActivity().selectedPartNumber.equals("3")) {

			// Parts 1 to 4 keep the choices but hide the scroll area and resize icon. The per-page
			// count comes from the activity, so with 3 per page, page index 2 covers items 6 to 8.
			scrollView.setVisibility(View.GONE);
			choiceLayout.setVisibility(View.VISIBLE);
			resizeIcon.setVisibility(View.GONE);
			LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 6.4f);

			contentLayout.setLayoutParams(buttonLayoutParams);

			this.questionsPerPage = getMainActivity().questionsPerPage;

			for (int i = this.pageIndex * questionsPerPage; i < (this.pageIndex * questionsPerPage) + this.questionsPerPage; i++) {
				mDisplayedQuestions.add(getMainActivity().questionItems.get(i));
			}

			// Only the first question's audio and explanation are used for the whole page.
			Part5Entity question = mDisplayedQuestions.get(0);

			audioName = question.getAudio();
			explanation = question.getContainQuestionPart45();

			Log.i("######audioname = ", "x" + audioName);

			// getIdentifier returns 0 when no raw resource has that name.
			rawResourceId = getResources().getIdentifier(audioName, "raw", getMainActivity().getPackageName());

			// The stored text holds a literal backslash-n or backslash-r, not real line breaks.
			// Turning the first into <BR> and dropping the second lets Html.fromHtml in the
			// explain dialog show the breaks.
			explanation = explanation.replace("\\n", "<BR>");
			explanation = explanation.replace("\\r", "");

			File cacheFolder = new File(getContext().getFilesDir() + "/");
			if (!cacheFolder.exists()) {
				cacheFolder.mkdirs();
			}

			File tempFile = new File(cacheFolder, audioName + ".mp3");

			// A cached copy is reused, so the clip is downloaded only when no file of that name
			// exists in the files folder yet.
			if (!tempFile.exists()) {
				downloadAudio(tempFile);
			}

		}

		// Any part other than 1 to 4, 10 and 11 reaches this point with no questions picked, so
		// the adapter gets an empty list.
		if (pageIndex + 1 < getMainActivity().pageCount) {
			nextQuestionText.setText(getString(R.string.question_label) + ": " + (pageIndex + 2));
		} else {
			nextQuestionText.setText("");
		}

		questionCounterText.setText(getString(R.string.question_label) + ": " + (pageIndex + 1) + "/" + getMainActivity().pageCount);

		// The last page has pageIndex + 1 equal to pageCount, so its next link is hidden. Other
		// pages name the next page one-based: page index 0 of 3 shows 1/3 with next 2.
		if (pageIndex + 1 < getMainActivity().pageCount) {
			nextQuestionText.setText(getString(R.string.question_label) + ": " + (pageIndex + 2));
		} else {
			nextLayout.setVisibility(View.GONE);
		}

		questionCounterText.setText(getString(R.string.question_label) + ": " + (pageIndex + 1) + "/" + getMainActivity().pageCount);

		// Responses are rebuilt only when resetResponses is set and this page is not reviewing
		// existing answers. The flag is cleared afterwards, so the first page loaded after a reset
		// builds the list and later pages keep using it.
		if (!reviewMode || getMainActivity().userResponses == null) {

			if (getMainActivity().resetResponses) {

				getMainActivity().userResponses = buildSavedAnswers();

			}

		}

		getMainActivity().resetResponses = false;

		adapter = new QuestionListAdapter(mDisplayedQuestions, reviewMode, this.pageIndex, this.questionsPerPage, answerStore,
				getMainActivity(), selectedAnswer);

		answerList.setAdapter(adapter);

	}

	/**
	 * Requests an ad, then hides the banner at the end of the call, whatever the request returns.
	 */
	void loadAd() {

		com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();

		adView.loadAd(request);

		adView.loadAd(request);

		adView.setVisibility(View.GONE);


	}

	/**
	 * updateSeekBar posts this again every second while audio plays; removeCallbacks is passed
	 * this same instance to end the loop.
	 */
	Runnable progressUpdater = new Runnable() {
		@Override
		public void run() {
			updateSeekBar();
		}
	};

	/**
	 * Once audioPlaying is false, the next tick stops the player, resets the icon and bar, and
	 * ends the loop. This is how a stop requested elsewhere takes effect within about a second. A
	 * null seek bar or player also ends the loop, and so does a page that has left its activity,
	 * since a tick can run after the test is left, as the download listeners can.
	 */
	public void updateSeekBar() {

		if (getActivity() == null) {
			return;
		}

		if (audioSeekBar != null && getMainActivity().mediaPlayer != null) {

			audioSeekBar.setProgress(getMainActivity().mediaPlayer.getCurrentPosition());
			if (getMainActivity().mediaPlaying) {

				handler.postDelayed(progressUpdater, 1000);
			} else {

				getMainActivity().mediaPlayer.stop();

				playIcon.setImageResource(R.drawable.ic_play);

				audioSeekBar.setProgress(0);

				handler.removeCallbacks(progressUpdater);
			}
		} else {
			handler.removeCallbacks(progressUpdater);
		}
	}

	/**
	 * Creates a new player on each call, releasing the previous one, and prepares it synchronously
	 * from the cached file. The seek bar's max becomes the duration in milliseconds. A file that
	 * cannot be read leaves no player and nothing playing.
	 */
	void playAudio(File localFile) {

		try {
			playIcon.setVisibility(View.VISIBLE);
			loadingBar.setVisibility(View.GONE);
			if (getMainActivity().mediaPlayer != null) {
				getMainActivity().mediaPlayer.release();
			}
			getMainActivity().mediaPlayer = new MediaPlayer();
			getMainActivity().mediaPlayer.setDataSource(localFile.getPath());
			getMainActivity().mediaPlayer.prepare();
			getMainActivity().mediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
			getMainActivity().mediaPlayer.release();
			getMainActivity().mediaPlayer = null;
			return;
		}

		audioSeekBar.setMax(getMainActivity().mediaPlayer.getDuration());

		audioSeekBar.setProgress(0);

		// Returning false leaves touch handling to the seek bar itself, so dragging still works.
		audioSeekBar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return false;
			}
		});

		audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Only user drags seek. Each tick's setProgress also fires this callback and would
				// otherwise seek the player to where it already is.
				if (fromUser)
					seekAudio(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// Set before the first tick, so updateSeekBar keeps posting itself and does not stop at
		// once.
		getMainActivity().mediaPlaying = true;

		playIcon.setImageResource(R.drawable.ic_stop);

		try {

			getMainActivity().mediaPlayer.start();

			updateSeekBar();
		} catch (IllegalStateException e) {

			getMainActivity().mediaPlayer.stop();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_part1, container, false);
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	/**
	 * Ends the seek-bar loop, so that no tick stays posted for a page that is gone.
	 */
	@Override
	public void onDestroy() {

		handler.removeCallbacks(progressUpdater);
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		// entetes

		titleText = (TextView) findViewById(R.id.title_text);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		unusedText = (TextView) findViewById(R.id.info_text);
		titleText = (TextView) findViewById(R.id.title_text);
		nextLayout = (LinearLayout) findViewById(R.id.next_layout);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		adView = (AdView) findViewById(R.id.ad_view);
		explainButton = (Button) findViewById(R.id.explain_button);
		audioSeekBar = (SeekBar) findViewById(R.id.audio_seek_bar);
		choiceLayout = (LinearLayout) findViewById(R.id.choice_layout);
		playIcon = (ImageView) findViewById(R.id.play_icon);
		resizeIcon = (ImageView) findViewById(R.id.resize_icon);
		audioErrorText = (TextView) findViewById(R.id.audio_error_text);
		loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
		nextQuestionText = (TextView) findViewById(R.id.next_question_text);
		questionCounterText = (TextView) findViewById(R.id.question_counter_text);
		answerList = (ListView) findViewById(R.id.answer_list);
		unusedText = (TextView) findViewById(R.id.info_text);

		// The empty listener makes the root clickable, so taps on blank space stop here and do not
		// fall through.
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);
		rootLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});

		TextView validate = (TextView) findViewById(R.id.validate_button);
		validate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Shows results for the shared responses, then tells the parent pager that this
				// page was validated. Ad visibility is refreshed both before and after.
				getMainActivity().updateAdVisibility();

				LabelUtils.showResults(getMainActivity().userResponses, 40, getMainActivity().currentFragment, getMainActivity());

				parentPager.selectionListener.onSelected(true, pageIndex);

				getMainActivity().updateAdVisibility();
			}
		});

		LinearLayout nextLayout = (LinearLayout) findViewById(R.id.next_layout);
		nextLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Moves the shared pager forward one page with animation. On the last page this
				// row is hidden, so it never asks for an index past the end.
				PartOneFragment.viewPager.setCurrentItem(pageIndex + 1, true);
			}
		});

		playIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When starting, the spinner stays up until playAudio brings the play icon back.
				// Playback begins only if the clip is already cached.
				if (!getMainActivity().mediaPlaying) {

					loadingBar.setVisibility(View.VISIBLE);
					playIcon.setVisibility(View.GONE);

					FirebaseStorage firebaseStorage = storage;

					// Remote file
					StorageReference audioRef = firebaseStorage.getReferenceFromUrl("gs://storage-bucket.example/").child("raw/" + audioName + ".mp3");

					File cacheFolder = new File(getContext().getFilesDir() + "/");

					if (!cacheFolder.exists()) {
						cacheFolder.mkdirs();
					}

					File localFile = new File(cacheFolder, audioName + ".mp3");

					if (localFile.exists()) {

						playAudio(localFile);
					}

				} else {
					// Clears the flag first, so the pending tick also sees it false and ends the
					// loop.
					getMainActivity().mediaPlaying = false;
					playIcon.setImageResource(R.drawable.ic_play);
					audioSeekBar.setProgress(0);
					getMainActivity().mediaPlayer.stop();
				}
			}
		});

		resizeIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (scrollWeight == 3.2f) {
					resizeIcon.setImageResource(R.drawable.ic_reduce);
					scrollWeight = 5.4f;
					contentWeight = 1.0f;
				} else {
					resizeIcon.setImageResource(R.drawable.ic_enlarge);
					scrollWeight = 3.2f;
					contentWeight = 3.2f;
				}

				// The existing params are edited and then set back, because setLayoutParams is
				// what triggers the new layout.
				LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
				LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();

				scrollParams.weight = scrollWeight;
				contentParams.weight = contentWeight;

				scrollView.setLayoutParams(scrollParams);
				contentLayout.setLayoutParams(contentParams);
			}
		});

		// Shows the current explanation as HTML. It stays empty except for parts 1 to 4, which
		// fill it in loadQuestions.
		explainButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
				builder.setMessage(Html.fromHtml(explanation));
				builder.setPositiveButton(" OK ", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int i) {
						dialog.dismiss();
					}

				});

				builder.show();
			}
		});
		
		// Called last because it reads every view looked up above.
		loadQuestions();
	}

}
