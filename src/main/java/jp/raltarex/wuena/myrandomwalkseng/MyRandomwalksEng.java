/*
 * Animates a one-dimensional random walk on an Android view and tallies where each 30-stagger walk
 * ends in a bar graph. Touches drive it: onTouchEvent flips a running flag and asks for a redraw.
 * While the walk runs, onDraw advances it by one stagger and calls invalidate to schedule the next
 * frame, so the draw method itself is the animation loop. Both methods share the step counter k,
 * the position x, the experiment count ct, the bin array cy and the flags flag, first, pause and
 * syoki. When a walk completes, onDraw adds its end position to cy and begins the next walk. Once
 * any bin passes 10, pause holds the graph until the fifth touch since the last reset clears
 * everything.
 */
package jp.raltarex.wuena.myrandomwalkseng;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Every coordinate is written as getWidth()/2-360+dx and getHeight()/2-600+dy, which places a 720
 * by 1200 design area at the view's centre; the offsets quoted in the comments below are these dx
 * and dy values.
 */
public class MyRandomwalksEng extends View {
    private Bitmap figure = null;
    int width;
    int height;
    /**
     * Shared loop variable for the tick marks of both axes in onDraw.
     */
    int xx;
    /**
     * Latest value from Math.random(); only the frame that drew it reads it.
     */
    double r;
    /**
     * Walker position as a dx in the design area. 360 is where the 0 label sits and each stagger
     * moves it by 10, so the label 8 near dx 436 marks 360+80. Since the walk starts here and only
     * moves in steps of ±10, x stays a multiple of 10, which the bin switch in onDraw depends on.
     */
    int x = 360;
    /**
     * Vertical offset of the figure; nothing changes it except the resets, which put it back to
     * 100.
     */
    int y = 100;
    /**
     * Staggers taken in the current experiment less one, so -1 before the first. When it reaches
     * 29, the next frame records x in cy and starts a new experiment.
     */
    int k = -1;
    /**
     * 1 while the walk is running and 0 while it is stopped. Each touch flips it, and onDraw
     * advances the walk and schedules another frame only while it is 1 and pause is 0.
     */
    int flag = 0;
    /**
     * Starts at 1 so the walk in progress is already counted; onDraw raises it each time a walk
     * ends.
     */
    int ct = 1;  // 実験を行った回数(カウンター)
    /**
     * Index used only when onTouchEvent clears cy; the border loop in onDraw declares its own
     * local i.
     */
    int i;
        // 30歩目の位置を入れる配列
    int[] cy = new int[61];
        // 実験が開始されているかの合図
    int first = 0;
        // グラフを表示し続ける時pauseに1が入る
    int pause = 0;
    /**
     * Touches since the last reset; the fifth one restores all state and sets it back to 0.
     */
    int syoki = 0;

    /**
     * All three constructors funnel into init, so the figure is loaded whether the view is built
     * in code or inflated from a layout.
     */
    public MyRandomwalksEng (Context context) {
        super(context); /* Viewクラスのコンストラクタ呼び出し */
        init(context);
    }

    public MyRandomwalksEng (Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyRandomwalksEng (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Decodes the figure once; onDraw builds a scaled bitmap from it on every frame and only reads
     * this one.
     */
    private void init(Context context) {
        figure = BitmapFactory.decodeResource(context.getResources(), R.drawable.hito1);
    }


    /**
     * Repaints the whole screen on each call: the static frame, axes, labels and instructions,
     * then one of two walk branches chosen by k, then the bar graph from cy. The closing
     * invalidate, made while flag is 1 and pause is 0, makes it run again, so each running frame
     * is exactly one stagger.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing from the previous frame is reused; every element is painted again on top of this
        // white fill.
        canvas.drawColor(Color.WHITE);

        // One Paint serves the whole frame, so each section sets its own colour and text size
        // before it draws.
        Paint paint = new Paint();
       paint.setColor(Color.BLUE);
       paint.setAlpha(50);
        // Alpha 50 out of 255 makes this panel, from dx 20..700 and dy 10..1190, a pale
        // translucent blue behind everything else.
        canvas.drawRect(getWidth()/2-360+20, getHeight()/2-600+10, getWidth()/2-360 + 700, getHeight()/2-600 + 1190, paint);
        paint.setAlpha(10000);
paint.setColor(Color.BLUE);
        // Two passes, at i = 0 and 1, each inset by i, draw the panel's border two pixels thick.
        for (int i = 0; i <2; i++) {
            canvas.drawLine(getWidth()/2-360+20+i, getHeight()/2-600+10+i, getWidth()/2-360+20+i, getHeight()/2-600+1190-i, paint);
            canvas.drawLine(getWidth()/2-360+20+i, getHeight()/2-600+1190-i, getWidth()/2-360+700-i, getHeight()/2-600+1190-i, paint);
            canvas.drawLine(getWidth()/2-360+700-i, getHeight()/2-600+1190-i, getWidth()/2-360+700-i, getHeight()/2-600+10+i, paint);
            canvas.drawLine(getWidth()/2-360+700-i, getHeight()/2-600+10+i, getWidth()/2-360+20+i, getHeight()/2-600+10+i, paint);
        }
paint.setColor(Color.BLUE);
paint.setTextSize(45);
        canvas.drawText("【Random Walk】", getWidth()/2-360+15+130+35, getHeight()/2-600+80, paint);
        paint.setColor(Color.BLACK);
        // Upper axis at dy 270, spanning dx 60..660; the walker's figure is drawn above this line.
        canvas.drawLine(getWidth()/2-360+60, getHeight()/2-600+120+150, getWidth()/2-360+660, getHeight()/2-600+120+150, paint);
        // Ticks 4 px tall, dy 268..272, straddle the axis every 20 px from dx 80 to 640, so each
        // tick marks two staggers.
        for (xx = 80; xx <= 640; xx += 20) {
            canvas.drawLine(getWidth()/2-360+xx, getHeight()/2-600+120+148, getWidth()/2-360+xx, getHeight()/2-600+152+20+100, paint);
        }
        paint.setTextSize(23);
        // Labels sit every 80 px, i.e. every 8 staggers, at dy 290; the 0 is shifted 5 left so it
        // lands near dx 360, the walker's start.
        canvas.drawText("0", getWidth()/2-360+360-5, getHeight()/2-600+170+100+20, paint);
        canvas.drawText("8", getWidth()/2-360+436, getHeight()/2-600+170+100+20, paint);
        canvas.drawText("16", getWidth()/2-360+516, getHeight()/2-600+170+100+20, paint);
        canvas.drawText("24", getWidth()/2-360+596, getHeight()/2-600+170+100+20, paint);
        canvas.drawText("-8", getWidth()/2-360+272, getHeight()/2-600+170+100+20, paint);
        canvas.drawText("-16", getWidth()/2-360+192, getHeight()/2-600+170+100+20, paint);
        canvas.drawText("-24", getWidth()/2-360+112, getHeight()/2-600+170+100+20, paint);
        paint.setColor(Color.BLACK);
        // Lower axis at dy 510, which is the baseline the bars stand on. It repeats the upper
        // axis's ticks and labels so that each bar lines up with the matching walker position
        // above.
        canvas.drawLine(getWidth()/2-360+60, getHeight()/2-600+120+390, getWidth()/2-360+660, getHeight()/2-600+120+390, paint);
        for (xx = 80; xx <= 640; xx += 20) {
            canvas.drawLine(getWidth()/2-360+xx, getHeight()/2-600+120+388, getWidth()/2-360+xx, getHeight()/2-600+392+20+100, paint);
        }
        paint.setTextSize(23);
        canvas.drawText("0", getWidth()/2-360+360-5, getHeight()/2-600+410+100+20, paint);
        canvas.drawText("8", getWidth()/2-360+436, getHeight()/2-600+410+100+20, paint);
        canvas.drawText("16", getWidth()/2-360+516, getHeight()/2-600+410+100+20, paint);
        canvas.drawText("24", getWidth()/2-360+596, getHeight()/2-600+410+100+20, paint);
        canvas.drawText("-8", getWidth()/2-360+272, getHeight()/2-600+410+100+20, paint);
        canvas.drawText("-16", getWidth()/2-360+192, getHeight()/2-600+410+100+20, paint);
        canvas.drawText("-24", getWidth()/2-360+112, getHeight()/2-600+410+100+20, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(30);
        // These lines describe the start/stop toggle and the five-touch reset that onTouchEvent
        // implements.
        canvas.drawText("■A drunken man starts from the origin 0 ", getWidth()/2-360+50, getHeight()/2-600+950-90 , paint);
        canvas.drawText("　on the number line.", getWidth()/2-360+50, getHeight()/2-600+950-90+9+21, paint);
        canvas.drawText("Touch the screen to move the drunken man.", getWidth()/2-360+50, getHeight()/2-600+950, paint);
        canvas.drawText("Touch the screen again to stop him.", getWidth()/2-360+50, getHeight()/2-600+950+40, paint);
        canvas.drawText("If you touch it five times,it will be initialized.", getWidth()/2-360+50, getHeight()/2-600+950+80, paint);
        canvas.drawText("When the screen goes dark,touch the title bar !", getWidth()/2-360+50, getHeight()/2-600+950+120, paint);
        paint.setColor(Color.BLUE);
        paint.setTextSize(30);
        canvas.drawText("◎ The bar graph shows", getWidth()/2-360 + 50+20+10, getHeight()/2-600+600 + 100 , paint);
        canvas.drawText("the position of the 30th staggers.", getWidth()/2-360+ 50+100+20+10, getHeight()/2-600+600 + 100 +30, paint);
        paint.setColor(Color.BLUE);
        paint.setTextSize(30);
        canvas.drawText("Copyright(C) Taro Example 2021.9.25", getWidth()/2-360+150, getHeight()/2-600+1130, paint);

        // 千鳥足のイメージを表示
        if(k<29) {
            //最初が入ってくる前は避けておく
            if (flag == 1 && pause == 0) {
                // k and x advance only on the animation frames that the loop at the end schedules,
                // not on other redraws before the start, while stopped or while the graph is held.
                k++;
            }
            // With first still 0 the counters are drawn without numbers, so a fresh or just-reset
            // screen shows empty labels until the first touch. After that k+1 is the stagger
            // count: after the first running frame k is 0, so the label reads 1.
            paint.setColor(Color.BLUE);
            paint.setTextSize(35);
            if (first == 0) {
                canvas.drawText("Number of staggers = ", getWidth() / 2 - 360 + 165, getHeight() / 2 - 600 + 210 + 100 + 20, paint);
            } else if (first > 0) {
                canvas.drawText("Number of staggers = " + (k + 1), getWidth() / 2 - 360 + 165, getHeight() / 2 - 600 + 210 + 100 + 20, paint);
            }

            paint.setColor(Color.BLUE);
            paint.setTextSize(35);
            if (first == 0) {
                canvas.drawText("Number of experiments = ", getWidth() / 2 - 360 + 140, getHeight() / 2 - 600 + 450 + 100+ 20, paint);
            } else if (first > 0) {
                // ct is shown as the number of the experiment in progress, so the first walk reads
                // 1.
                canvas.drawText("Number of experiments = " + ct, getWidth() / 2 - 360 + 140, getHeight() / 2 - 600 + 450 + 100+ 20, paint);
            }

            // 進む確率50%
            r = Math.random();
            // Math.random() returns a value in [0, 1), so each branch has probability 1/2. Either
            // way x moves one unit of 10 px per animation frame.
            if (flag == 1 && pause == 0) {
                if (r < 0.5) {
                    x = x - 10;
                } else if (r >= 0.5) {
                    x = x + 10;
                };
            }




            // 画像のサイズ変更 リサイズ
            float scaleWidth;
            float scaleHeight;
            //イメージ画像サイズ変更
            if (MainActivity.ritsu != 0) {
                // Both axes get the same factor 320/ritsu, which keeps the figure's proportions;
                // for example, a ritsu of 640 gives 0.5, half size. A ritsu of 0 takes the else
                // branch at scale 1, so the division never sees zero.
                scaleWidth = 320f / MainActivity.ritsu;
                scaleHeight = 320f / MainActivity.ritsu;
            } else {
                scaleWidth = 1f;
                scaleHeight = 1f;
            }
            // postScale on a fresh identity matrix makes this a pure scale about the origin, so
            // createBitmap returns the whole figure resized with no offset.
            Matrix mtx = new Matrix();
            mtx.postScale(scaleWidth, scaleHeight);

            // The final true turns on filtering for the resize; the scaled copy is rebuilt from
            // the original on every frame.
            Bitmap scaledFigure = Bitmap.createBitmap(figure, 0, 0, figure.getWidth(), figure.getHeight(), mtx, true);
            if (scaledFigure != null) {
                // The left edge sits 35 px left of x and the top at dy y+70, which is 170 for the
                // fixed y of 100, so the figure stands above the upper axis at dy 270.
                canvas.drawBitmap(scaledFigure, getWidth() / 2 - 360 + x-35, getHeight() / 2 - 600+y + 120-20-20-10, paint);
            }

        } else if(k==29){
            // Reached on the redraw after the 30th stagger. Unlike the branch above, it runs
            // whatever flag is, so a stop touch at that moment still ends the experiment. The
            // switch maps the end position to a bin: x = 360+10j goes to cy[j] for j from 0 to 29,
            // and x = 360-10j goes to cy[30+j] for j from 1 to 29. For example, x = 380, two
            // staggers right, fills cy[2], and x = 340 fills cy[32].
            switch(x){
                // Thirty staggers of ±10 from 360 always leave x-360 a multiple of 20, so on each
                // side only the bins with an even j ever receive a count.
                case 360:
                    cy[0]++;
                    // A bin passing 10, i.e. on its 11th hit, sets pause, which ends the frame
                    // loop and stops touches from redrawing until the reset. At 14 px per hit that
                    // bar is then 154 px tall.
                    if(cy[0]>10) {
                        pause = 1;
                    }
                    break;
                case 370:
                    cy[1]++;
                    if(cy[1]>10) {
                        pause = 1;
                    }
                    break;
                case 380:
                    cy[2]++;
                    if(cy[2]>10) {
                        pause = 1;
                    }
                    break;
                case 390:
                    cy[3]++;
                    if(cy[3]>10) {
                        pause = 1;
                    }
                    break;
                case 400:
                    cy[4]++;
                    if(cy[4]>10) {
                        pause = 1;
                    }
                    break;
                case 410:
                    cy[5]++;
                    if(cy[5]>10) {
                        pause = 1;
                    }
                    break;
                case 420:
                    cy[6]++;
                    if(cy[6]>10) {
                        pause = 1;
                    }
                    break;
                case 430:
                    cy[7]++;
                    if(cy[7]>10) {
                        pause = 1;
                    }
                    break;
                case 440:
                    cy[8]++;
                    if(cy[8]>10) {
                        pause = 1;
                    }
                    break;
                case 450:
                    cy[9]++;
                    if(cy[9]>10) {
                        pause = 1;
                    }
                    break;
                case 460:
                    cy[10]++;
                    if(cy[10]>10) {
                        pause = 1;
                    }
                    break;
                case 470:
                    cy[11]++;
                    if(cy[11]>10) {
                        pause = 1;
                    }
                    break;
                case 480:
                    cy[12]++;
                    if(cy[12]>10) {
                        pause = 1;
                    }
                    break;
                case 490:
                    cy[13]++;
                    if(cy[13]>10) {
                        pause = 1;
                    }
                    break;
                case 500:
                    cy[14]++;
                    if(cy[14]>10) {
                        pause = 1;
                    }
                    break;
                case 510:
                    cy[15]++;
                    if(cy[15]>10) {
                        pause = 1;
                    }
                    break;
                case 520:
                    cy[16]++;
                    if(cy[16]>10) {
                        pause = 1;
                    }
                    break;
                case 530:
                    cy[17]++;
                    if(cy[17]>10) {
                        pause = 1;
                    }
                    break;
                case 540:
                    cy[18]++;
                    if(cy[18]>10) {
                        pause = 1;
                    }
                    break;
                case 550:
                    cy[19]++;
                    if(cy[19]>10) {
                        pause = 1;
                    }
                    break;
                case 560:
                    cy[20]++;
                    if(cy[20]>10) {
                        pause = 1;
                    }
                    break;
                case 570:
                    cy[21]++;
                    if(cy[21]>10) {
                        pause = 1;
                    }
                    break;
                case 580:
                    cy[22]++;
                    if(cy[22]>10) {
                        pause = 1;
                    }
                    break;
                case 590:
                    cy[23]++;
                    if(cy[23]>10) {
                        pause = 1;
                    }
                    break;
                case 600:
                    cy[24]++;
                    if(cy[24]>10) {
                        pause = 1;
                    }
                    break;
                case 610:
                    cy[25]++;
                    if(cy[25]>10) {
                        pause = 1;
                    }
                    break;
                case 620:
                    cy[26]++;
                    if(cy[26]>10) {
                        pause = 1;
                    }
                    break;
                case 630:
                    cy[27]++;
                    if(cy[27]>10) {
                        pause = 1;
                    }
                    break;
                case 640:
                    cy[28]++;
                    if(cy[28]>10) {
                        pause = 1;
                    }
                    break;
                case 650:
                    cy[29]++;
                    if(cy[29]>10) {
                        pause = 1;
                    }
                    break;
                // The left-side cases run from cy[59] at x 70 to cy[31] at x 350, so on this side
                // the index grows as x moves away from the start, mirroring the right half.
                case 70:
                    cy[59]++;
                    if(cy[59]>10) {
                        pause = 1;
                    }
                    break;
                case 80:
                    cy[58]++;
                    if(cy[58]>10) {
                        pause = 1;
                    }
                    break;
                case 90:
                    cy[57]++;
                    if(cy[57]>10) {
                        pause = 1;
                    }
                    break;
                case 100:
                    cy[56]++;
                    if(cy[56]>10) {
                        pause = 1;
                    }
                    break;
                case 110:
                    cy[55]++;
                    if(cy[55]>10) {
                        pause = 1;
                    }
                    break;
                case 120:
                    cy[54]++;
                    if(cy[54]>10) {
                        pause = 1;
                    }
                    break;
                case 130:
                    cy[53]++;
                    if(cy[53]>10) {
                        pause = 1;
                    }
                    break;
                case 140:
                    cy[52]++;
                    if(cy[52]>10) {
                        pause = 1;
                    }
                    break;
                case 150:
                    cy[51]++;
                    if(cy[51]>10) {
                        pause = 1;
                    }
                    break;
                case 160:
                    cy[50]++;
                    if(cy[50]>10) {
                        pause = 1;
                    }
                    break;
                case 170:
                    cy[49]++;
                    if(cy[49]>10) {
                        pause = 1;
                    }
                    break;
                case 180:
                    cy[48]++;
                    if(cy[48]>10) {
                        pause = 1;
                    }
                    break;
                case 190:
                    cy[47]++;
                    if(cy[47]>10) {
                        pause = 1;
                    }
                    break;
                case 200:
                    cy[46]++;
                    if(cy[46]>10) {
                        pause = 1;
                    }
                    break;
                case 210:
                    cy[45]++;
                    if(cy[45]>10) {
                        pause = 1;
                    }
                    break;
                case 220:
                    cy[44]++;
                    if(cy[44]>10) {
                        pause = 1;
                    }
                    break;
                case 230:
                    cy[43]++;
                    if(cy[43]>10) {
                        pause = 1;
                    }
                    break;
                case 240:
                    cy[42]++;
                    if(cy[42]>10) {
                        pause = 1;
                    }
                    break;
                case 250:
                    cy[41]++;
                    if(cy[41]>10) {
                        pause = 1;
                    }
                    break;
                case 260:
                    cy[40]++;
                    if(cy[40]>10) {
                        pause = 1;
                    }
                    break;
                case 270:
                    cy[39]++;
                    if(cy[39]>10) {
                        pause = 1;
                    }
                    break;
                case 280:
                    cy[38]++;
                    if(cy[38]>10) {
                        pause = 1;
                    }
                    break;
                case 290:
                    cy[37]++;
                    if(cy[37]>10) {
                        pause = 1;
                    }
                    break;
                case 300:
                    cy[36]++;
                    if(cy[36]>10) {
                        pause = 1;
                    }
                    break;
                case 310:
                    cy[35]++;
                    if(cy[35]>10) {
                        pause = 1;
                    }
                    break;
                case 320:
                    cy[34]++;
                    if(cy[34]>10) {
                        pause = 1;
                    }
                    break;
                case 330:
                    cy[33]++;
                    if(cy[33]>10) {
                        pause = 1;
                    }
                    break;
                case 340:
                    cy[32]++;
                    if(cy[32]>10) {
                        pause = 1;
                    }
                    break;
                case 350:
                    cy[31]++;
                    if(cy[31]>10) {
                        pause = 1;
                    }
                    break;
                // Positions outside 70..650, such as 660 after thirty staggers right or 60 after
                // thirty left, land here and change no bin.
                default:
                    break;
            }

            paint.setColor(Color.BLUE);
            paint.setTextSize(35);
            // The branch above was skipped this frame, so the stagger label is drawn here; it
            // reads k+1 = 30 because k has not yet been reset.
            canvas.drawText("Number of staggers = " + (k + 1), getWidth() / 2 - 360 + 165, getHeight() / 2 - 600 + 210 + 100 + 20, paint);
            // Resetting comes after the bin count so the graph records where this walk ended. The
            // step below then starts the next experiment from 360 in the same frame. Together with
            // the 29 frames that raise k from 0 to 29, each later experiment ends on its 30th
            // stagger, as the first does with the 30 frames that raise k from -1.
            k = 0;
            x = 360;
            y = 100;
            // The count drawn just below already includes the experiment that starts in this
            // frame.
            ct++;

            paint.setColor(Color.BLUE);
            paint.setTextSize(35);
            canvas.drawText("Number of experiments = " + ct, getWidth() / 2 - 360 + 140, getHeight() / 2 - 600 + 450 + 100 + 20, paint);

            // 進む確率50%
            r = Math.random();
            // This is the first stagger of the new experiment. It is taken without checking flag
            // or pause, so it happens even on the frame that has just set pause.
            if (r < 0.5) {
                x = x - 10;
            } else if (r >= 0.5) {
                x = x + 10;
            };




            //イメージ画像 表示
            // 画像のサイズ変更 リサイズ
            float scaleWidth;
            float scaleHeight;
            //イメージ画像サイズ変更
            if (MainActivity.ritsu != 0) {
                scaleWidth = 320f / MainActivity.ritsu;
                scaleHeight = 320f / MainActivity.ritsu;
            } else {
                scaleWidth = 1f;
                scaleHeight = 1f;
            }
            Matrix mtx = new Matrix();
            mtx.postScale(scaleWidth, scaleHeight);

            // The figure is drawn where the new experiment's first stagger put it, not where the
            // finished walk ended.
            Bitmap scaledFigure = Bitmap.createBitmap(figure, 0, 0, figure.getWidth(), figure.getHeight(), mtx, true);
            if (scaledFigure != null) {
                canvas.drawBitmap(scaledFigure, getWidth() / 2 - 360 + x-35, getHeight() / 2 - 600+y + 120-20-20-10, paint);
            }

        }

        // 棒グラフの表示
        paint.setColor(Color.BLUE);
        // Each bar is 8 px wide and centred under its bin's position, with its bottom at dy 510
        // and a height of cy*14. For example, cy[2] = 3 gives a bar over dx 376..384, under x =
        // 380, reaching from dy 468 down to 510.
        canvas.drawRect(getWidth()/2-360+356, getHeight()/2-600+390-(cy[0]*14)+100+20, getWidth()/2-360+364, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+366, getHeight()/2-600+390-(cy[1]*14)+100+20, getWidth()/2-360+374, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+376, getHeight()/2-600+390-(cy[2]*14)+100+20, getWidth()/2-360+384, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+386, getHeight()/2-600+390-(cy[3]*14)+100+20, getWidth()/2-360+394, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+396, getHeight()/2-600+390-(cy[4]*14)+100+20, getWidth()/2-360+404, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+406, getHeight()/2-600+390-(cy[5]*14)+100+20, getWidth()/2-360+414, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+416, getHeight()/2-600+390-(cy[6]*14)+100+20, getWidth()/2-360+424, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+426, getHeight()/2-600+390-(cy[7]*14)+100+20, getWidth()/2-360+434, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+436, getHeight()/2-600+390-(cy[8]*14)+100+20, getWidth()/2-360+444, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+446, getHeight()/2-600+390-(cy[9]*14)+100+20, getWidth()/2-360+454, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+456, getHeight()/2-600+390-(cy[10]*14)+100+20, getWidth()/2-360+464, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+466, getHeight()/2-600+390-(cy[11]*14)+100+20, getWidth()/2-360+474, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+476, getHeight()/2-600+390-(cy[12]*14)+100+20, getWidth()/2-360+484, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+486, getHeight()/2-600+390-(cy[13]*14)+100+20, getWidth()/2-360+494, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+496, getHeight()/2-600+390-(cy[14]*14)+100+20, getWidth()/2-360+504, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+506, getHeight()/2-600+390-(cy[15]*14)+100+20, getWidth()/2-360+514, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+516, getHeight()/2-600+390-(cy[16]*14)+100+20, getWidth()/2-360+524, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+526, getHeight()/2-600+390-(cy[17]*14)+100+20, getWidth()/2-360+534, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+536, getHeight()/2-600+390-(cy[18]*14)+100+20, getWidth()/2-360+544, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+546, getHeight()/2-600+390-(cy[19]*14)+100+20, getWidth()/2-360+554, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+556, getHeight()/2-600+390-(cy[20]*14)+100+20, getWidth()/2-360+564, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+566, getHeight()/2-600+390-(cy[21]*14)+100+20, getWidth()/2-360+574, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+576, getHeight()/2-600+390-(cy[22]*14)+100+20, getWidth()/2-360+584, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+586, getHeight()/2-600+390-(cy[23]*14)+100+20, getWidth()/2-360+594, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+596, getHeight()/2-600+390-(cy[24]*14)+100+20, getWidth()/2-360+604, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+606, getHeight()/2-600+390-(cy[25]*14)+100+20, getWidth()/2-360+614, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+616, getHeight()/2-600+390-(cy[26]*14)+100+20, getWidth()/2-360+624, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+626, getHeight()/2-600+390-(cy[27]*14)+100+20, getWidth()/2-360+634, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+636, getHeight()/2-600+390-(cy[28]*14)+100+20, getWidth()/2-360+644, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+646, getHeight()/2-600+390-(cy[29]*14)+100+20, getWidth()/2-360+654, getHeight()/2-600+390+100+20, paint);
        // Left-side bars use the same layout, from cy[31] at dx 350 outward to cy[59] at dx 70.
        canvas.drawRect(getWidth()/2-360+346, getHeight()/2-600+390-(cy[31]*14)+100+20, getWidth()/2-360+354, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+336, getHeight()/2-600+390-(cy[32]*14)+100+20, getWidth()/2-360+344, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+326, getHeight()/2-600+390-(cy[33]*14)+100+20, getWidth()/2-360+334, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+316, getHeight()/2-600+390-(cy[34]*14)+100+20, getWidth()/2-360+324, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+306, getHeight()/2-600+390-(cy[35]*14)+100+20, getWidth()/2-360+314, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+296, getHeight()/2-600+390-(cy[36]*14)+100+20, getWidth()/2-360+304, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+286, getHeight()/2-600+390-(cy[37]*14)+100+20, getWidth()/2-360+294, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+276, getHeight()/2-600+390-(cy[38]*14)+100+20, getWidth()/2-360+284, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+266, getHeight()/2-600+390-(cy[39]*14)+100+20, getWidth()/2-360+274, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+256, getHeight()/2-600+390-(cy[40]*14)+100+20, getWidth()/2-360+264, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+246, getHeight()/2-600+390-(cy[41]*14)+100+20, getWidth()/2-360+254, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+236, getHeight()/2-600+390-(cy[42]*14)+100+20, getWidth()/2-360+244, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+226, getHeight()/2-600+390-(cy[43]*14)+100+20, getWidth()/2-360+234, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+216, getHeight()/2-600+390-(cy[44]*14)+100+20, getWidth()/2-360+224, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+206, getHeight()/2-600+390-(cy[45]*14)+100+20, getWidth()/2-360+214, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+196, getHeight()/2-600+390-(cy[46]*14)+100+20, getWidth()/2-360+204, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+186, getHeight()/2-600+390-(cy[47]*14)+100+20, getWidth()/2-360+194, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+176, getHeight()/2-600+390-(cy[48]*14)+100+20, getWidth()/2-360+184, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+166, getHeight()/2-600+390-(cy[49]*14)+100+20, getWidth()/2-360+174, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+156, getHeight()/2-600+390-(cy[50]*14)+100+20, getWidth()/2-360+164, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+146, getHeight()/2-600+390-(cy[51]*14)+100+20, getWidth()/2-360+154, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+136, getHeight()/2-600+390-(cy[52]*14)+100+20, getWidth()/2-360+144, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+126, getHeight()/2-600+390-(cy[53]*14)+100+20, getWidth()/2-360+134, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+116, getHeight()/2-600+390-(cy[54]*14)+100+20, getWidth()/2-360+124, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+106, getHeight()/2-600+390-(cy[55]*14)+100+20, getWidth()/2-360+114, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+96, getHeight()/2-600+390-(cy[56]*14)+100+20, getWidth()/2-360+104, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+86, getHeight()/2-600+390-(cy[57]*14)+100+20, getWidth()/2-360+94, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+76, getHeight()/2-600+390-(cy[58]*14)+100+20, getWidth()/2-360+84, getHeight()/2-600+390+100+20, paint);
        canvas.drawRect(getWidth()/2-360+66, getHeight()/2-600+390-(cy[59]*14)+100+20, getWidth()/2-360+74, getHeight()/2-600+390+100+20, paint);
        // Posting another redraw only while running is what drives the animation; once flag is 0
        // or pause is 1, the loop ends after this frame.
        if (flag == 1&&pause == 0) {
            invalidate();//onDrawを再度呼び出す。flag=1の時にだけ実行する。
        }
    }




    /**
     * Every event that reaches this method counts as a touch. Returning false declines the
     * gesture, so the view receives only its first event and each tap is counted once.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Flips between running and stopped; only 0 and 1 are ever assigned to flag, so one of the
        // two branches always applies.
        if (flag == 0) {
            flag = 1;
        } else if (flag == 1) {
            flag = 0;
        }
        // first only has to become nonzero for onDraw to switch to numbered labels, so it simply
        // counts up.
        first++;// 動かし始めたか否か
        syoki++;// 初期化のための変数
        // On the fifth touch since the last reset, whatever start or stop it would have caused,
        // every field returns to its starting value. This includes flag = 0, so the walk is left
        // stopped; for example start, stop, start, stop, then the fifth touch clears the graph.
        if(syoki==5){
            x = 360;
            y = 100;
            k = -1;
            flag = 0;
            ct = 1;
            // Covers bins 0..59, every index the switch in onDraw can increment.
            for (i = 0; i <= 59; i++) {
                cy[i] = 0;
            }
            first = 0;
            // Clearing pause here is the only way out of a held graph, since onDraw never sets it
            // back to 0.
            pause = 0;
            syoki = 0;
        }
        // While the graph is held, touches still flip flag and count toward the reset but draw
        // nothing. After a reset pause is 0 again, so the cleared screen is painted.
        if(pause==0) {
            invalidate();
        }
        return false;
    }
}
