/*
 * An Android screen that loads a photo from the launch intent's path, or from a gallery pick, and
 * lets the user place sticker views (HairView) over it inside editorFrame. Tapping a sticker
 * brings it to the front, makes it the one the opacity seek bar acts on, and shows only its
 * handles. The "next" button hides every handle, renders editorFrame into a bitmap, stores it in
 * ImageBuffer.sharedBitmap and starts PhotoEffect_Activity. The list in ImageBuffer.stickers,
 * selectedHairView and nextViewId are the state shared between the adapter, the listeners and the
 * sticker methods.
 */
package photo.editor.injuryphotoeditor.video.maker;

import static android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import photo.editor.listeners.PhotoEditorItemClickListener;
import photo.editor.listeners.TabSelectListener;
import photo.editor.listeners.data.ExtrasKeys;
import photo.editor.listeners.HairView;
import photo.editor.listeners.ImageBuffer;
import photo.editor.injury.app.shared.sticker.StickerImage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class PhotoEditor_Activity extends AppCompatActivity {
	
	public View mainButton;
	public ImageView photoView;
	public ImageView galleryButton;
	public ImageView hairButton;
	public ImageView opacityButton;
	public ImageView colorButton;
	public FrameLayout editorFrame;
	public Bitmap photoBitmap;
	public String photoPath;
	/**
	 * Incremented before each new sticker, so the first sticker gets id 1 and later ones get
	 * distinct ids that hideAllHandles resolves again.
	 */
	public int nextViewId;

	private static final int REQ_START_STICKER_ACTIVITY=3;
	/**
	 * Matched in onActivityResult only together with RESULT_OK and non-null data.
	 */
	private static final int GALLERY_INTENT = 98;
	/**
	 * Read when addHairView builds a new HairView.
	 */
	public int hairType;
	public ImageView backButton;
	public String colorHexes[] = {
			"#0b0603","#3c3230",
			"#4a3427","#774631","#7d4c29","#673b18","#7a4a1a","#986337",
			"#753e10","#d29668","#b99172","#b28d5c","#c8a880","#c8986f",
			"#c09566","#ce9d75","#b37c54","#a15c47","#bd6d54","#772310",
			"#c9b79f","#e0b693","#99273b","#0a2d62","#c60d32","#8cbd26",
			"#0f7e6c","#e51843","#6e03a7","#cba695","#660200", "#6b0131"
	};
	public Context context;
	public RecyclerView recyclerView;
	public FlowerAdapter mAdapter;
	public RelativeLayout stickerLayout;
	public LinearLayout brightnessLayout;
	public SeekBar opacitySeekBar;
	public ImageView nextButton;
	
	// Flower Adapter
	public class FlowerAdapter extends RecyclerView.Adapter {
		/**
		 * Replaced by the constructor's list, which is kept as the same object rather than a copy.
		 */
		public List<StickerImage> items = Collections.emptyList();
		public final PhotoEditor_Activity activity = PhotoEditor_Activity.this;

		/**
		 * In onCreate the list passed here is ImageBuffer.stickers itself, so refilling that list
		 * changes what this adapter shows.
		 */
		public FlowerAdapter(List<StickerImage> items, Context context){
			this.items = items;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {			
			// attachToRoot is false because the RecyclerView attaches the row itself.
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.custome_flower_act, parent, false);
			
			return new FlowerViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			FlowerViewHolder h = (FlowerViewHolder) holder;
			
			h.flowerImage.setImageResource(items.get(position).resId); 
			// A new listener is made on each bind, so the position it holds matches the row the
			// view currently shows.
			h.flowerImage.setOnClickListener(new PhotoEditorItemClickListener(FlowerAdapter.this, position));

		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		public class FlowerViewHolder extends RecyclerView.ViewHolder {

			public ImageView flowerImage;

			public FlowerViewHolder(View itemView) {
				super(itemView);

				flowerImage = itemView.findViewById(R.id.grid_item52);
			}
		}

	}
	
	// Tabs
		public void addTab(TabLayout tabLayout, String tabName) {
			TabLayout.Tab tab = tabLayout.newTab();
		    tab.setText(tabName);
		    // The second argument is true only for the first tab added, so "Bloody" starts
		    // selected and the rest are added unselected.
		    tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
		}
	
	// Add Stickers 
	public void addHairView () {
		
		// UIL
		Md5FileNameGenerator fileNameGenerator;
		ImageLoaderConfiguration config;
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
        builder.threadPriority(3);
        builder.denyCacheImageMultipleSizesInMemory();
        fileNameGenerator = new Md5FileNameGenerator();
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        // 52428800 bytes is 50 × 1024 × 1024, a 50 MB disk cache.
        builder.diskCacheSize(52428800);
        // LIFO makes the most recently queued image requests load first.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();
        ImageLoader loader = ImageLoader.getInstance();
        config = builder.build();
        loader.init(config);
		
        // Existing stickers lose their handles before the new one is added.
        hideAllHandles();
		//create a new view, move it to the next layer above others, add an ID to this new view and add it to our layout
		nextViewId++;
		HairView newHairView = new HairView(this, hairType);
		// Starts fully opaque, matching the seek bar's starting progress of 100 (100 / 100.0 =
		// 1.0).
		newHairView.alpha = 1.0f;
		newHairView.hairImage.setAlpha(1.0f);
		newHairView.setId(nextViewId);
		// Added as the last child, so it draws above every earlier sticker.
		editorFrame.addView(newHairView);
		newHairView.setOnClickListener(new HairClickListener(newHairView));
	}
	
	
	

	/**
	 * One listener per sticker, holding the view it selects.
	 */
	public class HairClickListener implements OnClickListener {
		public final HairView hairView;

		public HairClickListener(HairView hairView) {
			this.hairView = hairView;
		}

		@Override
		public void onClick(View v) {

			// Brings this sticker to the top of editorFrame's drawing order before its handles are
			// shown.
			hairView.bringToFront();
			// This becomes the target of the opacity seek bar until another sticker is tapped.
			selectedHairView = hairView;

			// The other stickers' handles are hidden; the selected one keeps its own.
			hideAllHandles();
			hairView.topLeftHandle.setVisibility(View.VISIBLE);
			hairView.topRightHandle.setVisibility(View.VISIBLE);
			hairView.bottomLeftHandle.setVisibility(View.VISIBLE);
			hairView.bottomRightHandle.setVisibility(View.VISIBLE);
			hairView.rotateHandle.setVisibility(View.VISIBLE);
			hairView.borderFrame.setVisibility(View.VISIBLE);
			hairView.deleteHandle.setVisibility(View.VISIBLE);

		}
	}

	
	/**
	 * Stays null until a sticker is tapped; onProgressChanged relies on the resulting exception to
	 * show its message.
	 */
	public HairView selectedHairView = null;
	/**
	 * Walks editorFrame's children and hides all seven handle views of each HairView; other child
	 * types are skipped.
	 */
	public final void hideAllHandles(){
		for(int i=0; i<this.editorFrame.getChildCount();i++){
			if(this.editorFrame.getChildAt(i) instanceof HairView){
				HairView hv=findViewById(this.editorFrame.getChildAt(i).getId());
				hv.topLeftHandle.setVisibility(View.GONE);
				hv.topRightHandle.setVisibility(View.GONE);
				hv.bottomLeftHandle.setVisibility(View.GONE);
				hv.bottomRightHandle.setVisibility(View.GONE);
				hv.rotateHandle.setVisibility(View.GONE);
				hv.borderFrame.setVisibility(View.GONE);
				hv.deleteHandle.setVisibility(View.GONE);
			}
		}
	}

	
	
	@Override
	public void onBackPressed() {

		finish();
		BackPressHandler.onBackPressed();

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen is requested before setContentView.
		getWindow().setFlags(
			    WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_editor);
		context=this;
		
		mainButton = findViewById(R.id.mainbutton);
		photoView = findViewById(R.id.ivphotoimage);
		galleryButton = findViewById(R.id.gallery);
		hairButton = findViewById(R.id.hair);
		editorFrame = findViewById(R.id.fl_Editor);
		opacityButton = findViewById(R.id.opacirty);
		colorButton = findViewById(R.id.color);
		colorButton.setVisibility(View.GONE);
		backButton = findViewById(R.id.back1);
		nextButton = findViewById(R.id.next);
		stickerLayout=findViewById(R.id.sticker_liner);
		brightnessLayout=findViewById(R.id.brightness_liner);
		recyclerView = findViewById(R.id.horizontal_recycler_view);
		TabLayout tabLayout = findViewById(R.id.tab_layout);
		addTab(tabLayout, "Bloody");
		addTab(tabLayout, "Brow");
		addTab(tabLayout, "Eye");
		addTab(tabLayout, "Piercing");
		addTab(tabLayout,"Scar");
		addTab(tabLayout,"Collection");
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		tabLayout.setOnTabSelectedListener(new TabSelectListener(this));
		// The Bloody set is loaded first because "Bloody" is the tab selected at start.
		List<StickerImage> stickers=ImageBuffer.stickers=loadBloodyStickers();
		mAdapter = new FlowerAdapter(stickers,getApplication());
		LinearLayoutManager horizontalLayoutManager 
		   = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(horizontalLayoutManager);
		recyclerView.setAdapter(mAdapter);
		opacitySeekBar=findViewById(R.id.seekBar1);
		// The 0–100 range maps to alpha as progress / 100; for example, 40 gives 0.4.
		opacitySeekBar.setMax(100);
		opacitySeekBar.setProgress(100);
		// The launching intent must carry extras with ExtrasKeys.IMAGE_PATH; getExtras returns
		// null when there are none.
		String path = getIntent().getExtras().getString(
				ExtrasKeys.IMAGE_PATH);
		photoPath=path;
		// decodeFile returns null when the file can't be decoded, and the image view is then left
		// empty.
		photoBitmap = BitmapFactory.decodeFile(path);
		photoView.setImageBitmap(photoBitmap);
	

		galleryButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// The picked image comes back to onActivityResult under GALLERY_INTENT.
				Intent intent = new Intent(Intent.ACTION_PICK, EXTERNAL_CONTENT_URI);
			    intent.setType("image/*");
			    startActivityForResult(intent,GALLERY_INTENT);
			}
		});
		
		hairButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The brightness panel is always hidden here, so at most one of the two panels is
				// shown at a time.
				if (stickerLayout.getVisibility()==View.GONE) {
					brightnessLayout.setVisibility(View.GONE);
					stickerLayout.setVisibility(View.VISIBLE);
				} else if (stickerLayout.getVisibility()==View.VISIBLE) {
					brightnessLayout.setVisibility(View.GONE);
					stickerLayout.setVisibility(View.GONE);
				}
			}
		});

		this.editorFrame.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A tap on the frame itself hides every handle, but selectedHairView keeps its
				// value, so the seek bar still acts on the last sticker tapped.
				hideHandlesFor(PhotoEditor_Activity.this);

			}
		});
		
	
		opacityButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Mirrors the hair button: toggles the brightness panel and its seek bar, and
				// always hides the sticker panel.
				if (brightnessLayout.getVisibility()==View.GONE) {
					brightnessLayout.setVisibility(View.VISIBLE);
					stickerLayout.setVisibility(View.GONE);
					opacitySeekBar.setVisibility(View.VISIBLE);
				} else if (brightnessLayout.getVisibility()==View.VISIBLE) {
					brightnessLayout.setVisibility(View.GONE);
					stickerLayout.setVisibility(View.GONE);
					opacitySeekBar.setVisibility(View.GONE);
				}
			}
		});
		opacitySeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					// If no sticker has been tapped yet, selectedHairView is null; the
					// NullPointerException is caught and a toast is shown instead.
					selectedHairView.alpha=progress/100.0f;
					selectedHairView.hairImage.setAlpha(selectedHairView.alpha);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Pleas Select Hair", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		nextButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				// Handles are hidden first so they are not part of the captured image.
				PhotoEditor_Activity.hideHandlesFor(PhotoEditor_Activity.this);
				// The frame's drawing cache exists only while it is enabled, so the bitmap is made
				// from it before it is disabled again.
				editorFrame.setDrawingCacheEnabled(true);
            	Bitmap final_pic = Bitmap.createBitmap(editorFrame.getDrawingCache());
            	editorFrame.setDrawingCacheEnabled(false);
            	// Static hand-off, since the bitmap is not put in the intent.
            	ImageBuffer.sharedBitmap = final_pic;
            	startActivity(new Intent(getApplicationContext(),PhotoEffect_Activity.class));
			}
		});
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
	}

	/**
	 * Clears the shared list and refills it with the 15 Bloody drawables in order, then returns
	 * that same list object.
	 */
	public List<StickerImage> loadBloodyStickers() {
		
		ImageBuffer.stickers.clear();
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00001));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00002));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00003));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00004));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00005));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00006));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00007));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00008));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00009));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00010)); 
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00011)); 
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00012)); 
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00013));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00014));
        ImageBuffer.stickers.add(new StickerImage(R.drawable.bloody_00015));
        return ImageBuffer.stickers;
	}
	/**
	 * Static wrapper that hides the handles on the given activity.
	 */
	public static void hideHandlesFor(PhotoEditor_Activity caller) {
		caller.hideAllHandles();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// A cancelled pick or a result without data leaves the current photo unchanged.
		if (requestCode == GALLERY_INTENT && resultCode == RESULT_OK && data != null) {
			try {
				// If reading the picked image throws IOException, the stack trace is printed and
				// the old bitmap stays shown.
				photoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
						data.getData());
				photoView.setImageBitmap(photoBitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
        }else if(requestCode == REQ_START_STICKER_ACTIVITY){
			try {
				int index = ImageBuffer.selectedIndex;
			} catch (Exception e) {
				
			}
        }
		// Runs for every request code, after the branches above.
		super.onActivityResult(requestCode, resultCode, data);
	}

}
