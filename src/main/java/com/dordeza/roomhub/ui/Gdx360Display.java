/*
 * Renders a 360° video by placing the camera at the centre of an inside-out sphere and handing the
 * sphere's mesh to a VideoPlayer. On each render frame the camera is aimed either by touch drag
 * and pinch through a CameraInputController subclass or, in gyroscope mode, by motion sensors. In
 * motion mode, updateRotationVector supplies the absolute orientation and gyroscope rates are
 * integrated each frame. The two are blended in a complementary filter before the camera is aimed
 * from the result. Resume, pause and dispose are passed on to the player.
 */
package com.dordeza.roomhub.ui;

import android.hardware.SensorManager;
import android.os.Handler;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class Gdx360Display extends ApplicationAdapter {
	
	private PerspectiveCamera camera;
	private Model model;
	private ModelBuilder modelBuilder;
	private ModelInstance modelInstance;
	private ModelBatch modelBatch;
	private VideoPlayer player;
	private boolean gyroscopeControl;
	private CustomCameraInputController cameraController;
	private String TAG = Gdx360Display.class.getSimpleName();
	private TUTKClient client;
	private boolean landscapeMode;
	private Handler mMainHandler;

	private float[] rotationVec = new float[3];

	/**
	 * Absolute orientation rebuilt each frame from rotationVec; a new Matrix4 starts as the
	 * identity.
	 */
	private Matrix4 accMatrix = new Matrix4();
	/**
	 * Integrated gyroscope orientation; it starts as the identity and accumulates frame deltas.
	 */
	private Matrix4 gyroMatrix = new Matrix4();

	/**
	 * A 90° rotation about Z, applied to the sensor orientation when landscapeMode is set.
	 */
	private Matrix4 initFlip = new Matrix4().setToRotation(Vector3.Z, 90f);

	private final float EPSILON = 1E-9f;
	/**
	 * Blend weight: each frame keeps 98% of the gyroscope estimate and takes 2% from the sensor
	 * orientation.
	 */
	private final float FILTER_FACTOR = 0.98f;

	/**
	 * True until the first motion frame, which seeds gyroMatrix from the sensor orientation.
	 */
	private boolean isInitState = true;

	private float[] fusedMatrix = new float[16];
	
	public Gdx360Display(TUTKClient client, Handler handler){
		this.client = client;
		this.mMainHandler = handler;
	}
	
	/**
	 * Before create() has built cameraController, only the mode is kept.
	 */
	public void setGyroscopeControl(boolean enabled){
		gyroscopeControl = enabled;
		if (cameraController == null) return;
		cameraController.resetCamera();
		cameraController.setInMotionMode(enabled);
	}

	public void setLandscapeMode(boolean en){
		landscapeMode = en;
	}
	
	@Override
	public void create() {
		// The sphere built below has diameter 5, so its surface is 2.5 from the origin, inside the
		// near 1 to far 50 range of this camera.
		camera  = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		camera.position.set(0f, 0f, 0f);
		camera.lookAt(0,0,1);
		camera.near=1f;
		camera.far= 50f;
		camera.update();
		
		cameraController = new CustomCameraInputController(camera);
        Gdx.input.setInputProcessor(cameraController);
		
		modelBuilder = new ModelBuilder();
		model = modelBuilder.createSphere(5f, 5f, 5f, 40, 40,
				new Material(),
				Usage.Position | Usage.Normal | Usage.TextureCoordinates);
		// flip the sphere inside out so the video is visible from the center
		for(Mesh mesh: model.meshes){
			mesh.scale(1.0f, 1.0f, -1.0f);
		}
		modelInstance = new ModelInstance(model, 0, 0, 0);
		modelBatch = new ModelBatch();
		// The player gets the sphere's first mesh together with the camera, client and main-thread
		// handler.
		player =  new VideoPlayer(camera, model.meshes.get(0), this.client, this.mMainHandler);
		player.play(null);
	}

	@Override
	public void render() {
		// The sensor update runs before cameraController.update so the motion orientation is in
		// place before this frame is drawn.
		if(gyroscopeControl) {
			UpdateCameraByMotionInput();
		}
		cameraController.update();
		
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		modelBatch.begin(camera);
		modelBatch.render(modelInstance);
		modelBatch.end();
		
		// The player renders after the sphere batch has ended.
		player.render();
	}
	
	public void resume(){
		player.resume();
	}

	public void pause(){
		player.pause();
	}
	
	@Override
	public void dispose(){
		model.dispose();
		modelBatch.dispose();
		if(player !=null ){
		player.dispose();
		}
	}
	
	@Override
	public void resize(int width, int height){
		
	}

	private void UpdateCameraByMotionInput() {
		// A float array of length 16 gets a full 4x4 rotation matrix; with only three values, the
		// fourth quaternion component is derived from them.
		SensorManager.getRotationMatrixFromVector(accMatrix.val,rotationVec);

		if(landscapeMode) accMatrix.mulLeft(initFlip);

		// gyroMatrix is still the identity here, so this multiply makes it equal to the current
		// sensor orientation.
		if(isInitState) {
			gyroMatrix.mul(accMatrix);
			isInitState = false;
		}

		float[] deltaQuaternion = new float[4];
		GetRotationQuaternionFromGyro(new float[]{ Gdx.input.getGyroscopeX(),
				Gdx.input.getGyroscopeY(),
				Gdx.input.getGyroscopeZ()} , deltaQuaternion, Gdx.graphics.getDeltaTime());
		Matrix4 deltaMatrix = new Matrix4();
		SensorManager.getRotationMatrixFromVector(deltaMatrix.val, deltaQuaternion);
		// The frame's small rotation is multiplied on the left of the accumulated orientation.
		gyroMatrix.mulLeft(deltaMatrix);

		CalcFusedRotationMatrix();

		// Up is read from row 1 of the fused matrix and the view direction from row 2, negated,
		// with components reordered to the camera's axes.
		camera.up.set(gyroMatrix.val[Matrix4.M11], gyroMatrix.val[Matrix4.M12], gyroMatrix.val[Matrix4.M10]);
		camera.direction.set(-gyroMatrix.val[Matrix4.M21], -gyroMatrix.val[Matrix4.M22], -gyroMatrix.val[Matrix4.M20]);
		camera.update();
	}

	/**
	 * Needs at least three values; they are stored and used on the next motion frame.
	 */
	public void updateRotationVector(float[] in) {
		rotationVec[0] = in[0];
		rotationVec[1] = in[1];
		rotationVec[2] = in[2];
	}
	
	/**
	 * Converts angular rates times the frame time into a delta quaternion (x, y, z, w); e.g. 2
	 * rad/s over 0.016 s gives half-angle 0.016, sin about 0.016 and w about 0.99987.
	 */
	private void GetRotationQuaternionFromGyro(float[] gyroValues, float[] deltaQuaternion, float dT) {
		float[] normValues = new float[3];

		float omegaMagnitude =
				(float) Math.sqrt(gyroValues[0] * gyroValues[0] + gyroValues[1] * gyroValues[1] + gyroValues[2] * gyroValues[2]);

		// At or below EPSILON the axis stays zero, so the quaternion is (0, 0, 0, cos),
		// effectively no rotation.
		if(omegaMagnitude > EPSILON) {
			normValues[0] = gyroValues[0] / omegaMagnitude;
			normValues[1] = gyroValues[1] / omegaMagnitude;
			normValues[2] = gyroValues[2] / omegaMagnitude;
		}

		float thetaOverTwo = omegaMagnitude * dT / 2.0f;
		float sinThetaOverTwo = MathUtils.sin(thetaOverTwo);
		float cosThetaOverTwo = MathUtils.cos(thetaOverTwo);

		// The first two axes are swapped and one is negated, remapping device axes into this
		// quaternion's frame.
		deltaQuaternion[0] = -sinThetaOverTwo * normValues[1];
		deltaQuaternion[1] = sinThetaOverTwo * normValues[0];
		deltaQuaternion[2] = sinThetaOverTwo * normValues[2];
		deltaQuaternion[3] = cosThetaOverTwo;
	}

	// complementary filter: blend the gyro-integrated rotation with the rotation-vector sensor
	private void CalcFusedRotationMatrix() {
		// Only the 3x3 rotation part is blended; e.g. gyro 1.0 and sensor 0.0 give 0.98.
		// Translation and projection entries are reset to identity below.
		fusedMatrix[0] = gyroMatrix.val[0] * FILTER_FACTOR + accMatrix.val[0] * (1.0f - FILTER_FACTOR);
		fusedMatrix[1] = gyroMatrix.val[1] * FILTER_FACTOR + accMatrix.val[1] * (1.0f - FILTER_FACTOR);
		fusedMatrix[2] = gyroMatrix.val[2] * FILTER_FACTOR + accMatrix.val[2] * (1.0f - FILTER_FACTOR);

		fusedMatrix[4] = gyroMatrix.val[4] * FILTER_FACTOR + accMatrix.val[4] * (1.0f - FILTER_FACTOR);
		fusedMatrix[5] = gyroMatrix.val[5] * FILTER_FACTOR + accMatrix.val[5] * (1.0f - FILTER_FACTOR);
		fusedMatrix[6] = gyroMatrix.val[6] * FILTER_FACTOR + accMatrix.val[6] * (1.0f - FILTER_FACTOR);

		fusedMatrix[8] = gyroMatrix.val[8] * FILTER_FACTOR + accMatrix.val[8] * (1.0f - FILTER_FACTOR);
		fusedMatrix[9] = gyroMatrix.val[9] * FILTER_FACTOR + accMatrix.val[9] * (1.0f - FILTER_FACTOR);
		fusedMatrix[10] = gyroMatrix.val[10] * FILTER_FACTOR + accMatrix.val[10] * (1.0f - FILTER_FACTOR);

		fusedMatrix[14] = fusedMatrix[13] = fusedMatrix[12] = fusedMatrix[11] = fusedMatrix[7] = fusedMatrix[3] = 0.0f;
		fusedMatrix[15] = 1.0f;

		// The blended result replaces gyroMatrix, so the next frame integrates from the fused
		// orientation.
		System.arraycopy(fusedMatrix, 0, gyroMatrix.val,0 , 16);
	}

	/**
	 * Touch control for the camera: it is turned off in motion mode, keeps the view from tipping
	 * over the vertical axis, and limits total zoom.
	 */
	private class CustomCameraInputController extends CameraInputController {
		private float zoomAmount = 0f;
		/**
		 * Accumulated zoom must stay strictly between ZOOM_OUT_LIMIT and ZOOM_IN_LIMIT.
		 */
		private float ZOOM_IN_LIMIT = 1f;
		private float ZOOM_OUT_LIMIT = -3f;
		private boolean isInMotionMode = false;

		public CustomCameraInputController(Camera camera) {
			super(camera);
		}

		public void setInMotionMode(boolean en) {
			isInMotionMode = en;
			// clear the zoom value when leaving motion mode.
			if (!isInMotionMode) resetZoom();
		}

		private boolean isProcessedAsDrag = false;

		@Override
		protected boolean process (float deltaX, float deltaY, int button) {
			// if in motion mode, no process needed.
			if (isInMotionMode) {
				// Returning false here leaves camera aiming to the sensor path.
				return false;
			}

			if (button == rotateButton) {
				// check if the direction of the camera is parallel to the y axis to avoid Gimbal Lock
				// if both of the y component of the camera's look direction and drag direction are positive/negative up/down to be a parallel case, return.
				Vector3 nv = new Vector3();
				nv.set(camera.direction).crs(Vector3.Y);
				isProcessedAsDrag = true;
				// For a unit direction, a squared cross-product length below 0.0225 means it lies
				// within about 8.6° of the Y axis; drags that would push it further toward that
				// pole are consumed without rotating.
				if (nv.dst2(0,0,0) < 0.0225) {
					if (camera.direction.y > 0 && deltaY < 0) {
						return true;
					} else if (camera.direction.y < 0 && deltaY > 0) {
						return true;
					}
				}
				Vector3 temp = new Vector3();
				temp.set(camera.direction).crs(camera.up);
				// Pitch turns about the camera's right axis (direction × up) and yaw about world
				// Y, both around target.
				camera.rotateAround(target, temp.nor(), -rotateAngle * deltaY);
				camera.rotateAround(target, Vector3.Y, rotateAngle * deltaX);
			}

			if (autoUpdate) camera.update();
			return true;
		}

		@Override
		public boolean zoom (float amount) {
			// do not allow users to zoom in while in the motion mode.
			if (isInMotionMode) {
				return false;
			}

			float newZoomAmount = zoomAmount + amount;
			// e.g. at 0.5 a step of 0.6 would reach 1.1, which is not below 1, so it is dropped
			// but still reported as handled.
			if (newZoomAmount < ZOOM_IN_LIMIT && newZoomAmount > ZOOM_OUT_LIMIT) {
				zoomAmount = newZoomAmount;
				return super.zoom(amount);
			}
			return true;
		}

		public void resetZoom() {
			zoomAmount = 0;
		}

		public void resetCamera() {
			// Puts the camera back at the origin facing +Z with +Y up, the same pose create()
			// sets.
			camera.position.set(0, 0, 0f);
			camera.lookAt(0,0,1);
			camera.up.set(0,1,0);
			camera.update();
		}
	}

}
